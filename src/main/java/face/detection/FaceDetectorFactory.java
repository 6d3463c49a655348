/*
 * Lazily builds a FaceDetectorImpl for each DetectorOptions key and chooses its backend.
 * BirthdayState is used when the face module lookup returns a positive value, or otherwise when
 * the Play services version is at or above 204500000. Older versions get
 * LegacyFaceDetectorBackend. Backend and impl each receive a logger named after the same dynamite
 * check.
 */
package face.detection;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzon;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import options.DetectorOptions;
import playservices.ModuleVersionChecker;

public final
class FaceDetectorFactory
	extends LazyInstanceMap
{
	public final MlKitContext delegate;

    public FaceDetectorFactory( MlKitContext otd )
    {
    	delegate = otd;
    }

	@Override
    public final Object create( Object obj )
    {
		// The key must be a DetectorOptions, or the cast throws ClassCastException.
		DetectorOptions defaultOpts = (DetectorOptions)obj;

		Context ctx = delegate.getApplicationContext();
		FaceDetectorBackend faceDetectorBackend;
		boolean isDynamite = DynamiteOptionsConverter.isDynamiteAvailable();

		String moduleName = isDynamite ? "face-detection" : "play-services-mlkit-face-detection";
		zzoc logger = zzon.zzb( moduleName );
		// A positive lookup result selects BirthdayState immediately and skips the version check.
		if ( DynamiteModule.d( ctx, "com.google.mlkit.dynamite.face" ) > 0 )
		{
			faceDetectorBackend = new BirthdayState( ctx, defaultOpts, logger );
		}
		else
		{
		    /* Older Play services builds use the legacy backend */
		    if ( ModuleVersionChecker.getVersion( ctx ) < 204500000 )
		    {
				faceDetectorBackend = new LegacyFaceDetectorBackend( ctx, defaultOpts, logger );
			}
			else
			{
				faceDetectorBackend = new BirthdayState( ctx, defaultOpts, logger );
			}
		}

		// Recomputes the module name and fetches a separate logger for the impl, so the impl does
		// not share the logger given to the backend.
		moduleName = DynamiteOptionsConverter.isDynamiteAvailable() ? "face-detection" : "play-services-mlkit-face-detection";
		return new FaceDetectorImpl( zzon.zzb( moduleName ),
			defaultOpts, faceDetectorBackend );
    }
}
