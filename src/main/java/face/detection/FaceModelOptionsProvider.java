/*
 * Builds a logging payload that records the model type (thick or thin) and an error code, both
 * fixed at construction.
 */
package face.detection;

import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlm;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

public final class FaceModelOptionsProvider implements zzoa {
    public final zzks errorCode;
    public final boolean thick;

    public FaceModelOptionsProvider(boolean thick, zzks errorCode) {
        this.thick = thick;
        this.errorCode = errorCode;
    }

    /**
     * Builds a new payload from the two fields on each call; thick maps to TYPE_THICK, otherwise
     * TYPE_THIN.
     */
    @Override
    public final zznr zza() {
        zzku builder = new zzku();
        builder.zze(this.thick ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        zzlm details = new zzlm();
        details.zzb(this.errorCode);
        builder.zzh(details.zzc());
        return zzof.zzf(builder);
    }
}
