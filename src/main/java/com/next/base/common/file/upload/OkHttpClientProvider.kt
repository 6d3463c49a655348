/*
 * Holds shared HTTP clients, each built once on first access: the upload client allows long writes
 * and the download client allows long reads.
 */
package com.next.base.common.file.upload

import com.next.app.nettier.publish.CompressType
import java.util.concurrent.TimeUnit
import app.net.HttpClientBuilder
import okhttp3.OkHttpClient

object OkHttpClientProvider {


  val FILE_UPLOAD: OkHttpClient by lazy {
    OkHttpClient.Builder()
      .connectTimeout(60L, TimeUnit.SECONDS)
      .readTimeout(60L, TimeUnit.SECONDS)
      .writeTimeout(300L, TimeUnit.SECONDS)
      .build()
  }

  val FILE_DOWNLOAD: OkHttpClient by lazy {
    OkHttpClient.Builder()
      .connectTimeout(60L, TimeUnit.SECONDS)
      .readTimeout(300L, TimeUnit.SECONDS)
      .writeTimeout(60L, TimeUnit.SECONDS)
      .build()
  }

  /**
   * Built from the app's own builder with a 300 second read timeout, certificate checks, tracing
   * and retries on, and request and response compression set to GZIP.
   */
  val NETTIER_CLIENT by lazy {
    HttpClientBuilder().apply {
      readTimeoutSeconds = 300
      verifyCerts = true
      logging = false
      signRequests = false
      gzip = false
      fileCache = false
      compressType = CompressType.GZIP
      encrypt = false
      responseCompressType = CompressType.GZIP
      traceEnabled = true
      retryEnabled = true
    }.buildClient()
  }

}
