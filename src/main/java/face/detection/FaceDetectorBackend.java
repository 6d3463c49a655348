/*
 * Contract for detection engines: detect returns a Pair, isReady may throw, release ends use.
 */
package face.detection;

import android.util.Pair;

import com.google.mlkit.common.MlKitException;

import vision.InputImage;

public interface FaceDetectorBackend
{
	Pair detect( InputImage inputImage) throws MlKitException;

	boolean isReady() throws MlKitException;

	void release();
}
