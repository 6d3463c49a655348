/*
 * Builds one metrics log event for a face-detection call. The constructor stores the detector,
 * timestamp, image source, rotation, image size and input image, and zza later combines them with
 * the detector's converted options, the image's format and its buffer size. The result is wrapped
 * with a thick or thin tag taken from the detector's fromCache flag.
 */
package face.detection;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzke;
import com.google.android.gms.internal.mlkit_vision_face.zzkf;
import com.google.android.gms.internal.mlkit_vision_face.zzkj;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlj;
import com.google.android.gms.internal.mlkit_vision_face.zzll;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

import java.nio.Buffer;

import vision.InputImage;

public final class FaceDetectionMetricsEvent
	implements zzoa
{
	public final FaceDetectorImpl detector;

	public final long timestampUs;

	public final zzks imageSource;

	public final int rotation;

	public final int imageSize;

	public final InputImage inputImage;

	public FaceDetectionMetricsEvent( FaceDetectorImpl fdi,
		long ts, zzks er, int rot, int size, InputImage inputImg )
	{
		detector = fdi;
		timestampUs = ts;
		imageSource = er;
		rotation = rot;
		imageSize = size;
		inputImage = inputImg;
	}

	@Override
	public final zznr zza()
	{
		FaceDetectorImpl fdi = detector;
		long timestampUs = this.timestampUs;
		zzks er = imageSource;
		int rotation = this.rotation;
		int i = imageSize;
		InputImage inputImage = this.inputImage;
		// Dereferences the detector early, so a null detector fails here with a
		// NullPointerException before any event is built.
		fdi.getClass();
		zzlj zzljVar = new zzlj();
		zzkj zzkjVar = new zzkj();
		zzkjVar.zzc( timestampUs );
		zzkjVar.zzd( er );
		// Reads the static initialRun flag shared by all FaceDetectorImpl instances, not a
		// per-detector value.
		zzkjVar.zze( FaceDetectorImpl.initialRun.get() );
		zzkjVar.zza( true );
		zzkjVar.zzb( true );
		zzljVar.zzg( zzkjVar.zzf() );
		zzljVar.zze( DynamiteOptionsConverter.toFaceOptions( fdi.options ) );
		zzljVar.zzd( rotation );
		zzljVar.zzh( i );
		int format = inputImage.format;
		int bufSz;
		// Buffer size depends on the format: a bitmap reports its allocation byte count, formats
		// 17 and 842094169 report the byte buffer's limit, and unlisted formats report 0.
		switch ( format )
		{
			case -1:
				Bitmap bitmap = inputImage.bitmap;
				// Throws if a bitmap-format image carries no bitmap, so the size read never sees
				// null.
				Preconditions.checkNotNull( bitmap );
				bufSz = bitmap.getAllocationByteCount();
				break;
			case 17:
			case 842094169:
				Buffer buffer = inputImage.byteBuffer;
				Preconditions.checkNotNull( buffer );
				bufSz = buffer.limit();
				break;
			case 35:
				Preconditions.checkNotNull( null );
				throw null;
			default:
				bufSz = 0;
				break;
		}
		zzke zzkeVar = new zzke();
		// Maps the numeric format to its enum, for example 17 to NV21 and -1 to BITMAP. Format 16
		// becomes NV16, but the switch above has no case 16, so its size is logged as 0.
		zzkeVar.zza( format != -1 ? ( format != 35 ? ( format != 842094169 ? ( format != 16 ? ( format != 17 ? zzkf.UNKNOWN_FORMAT : zzkf.NV21 ) : zzkf.NV16 ) : zzkf.YV12 ) : zzkf.YUV_420_888 ) : zzkf.BITMAP );
		zzkeVar.zzb( bufSz );
		zzljVar.zzf( zzkeVar.zzd() );
		zzll zzllVar = zzljVar.zzi();
		zzku zzkuVar = new zzku();
		// Tags the event TYPE_THICK when the detector came from cache and TYPE_THIN otherwise.
		zzkuVar.zze( detector.fromCache ? zzkr.TYPE_THICK : zzkr.TYPE_THIN );
		zzkuVar.zzg( zzllVar );
		return zzof.zzf( zzkuVar );
	}
}
