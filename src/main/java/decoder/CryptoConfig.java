/*
 * Mutable holder for sample decryption parameters (mode, key, IV, per-subsample clear and
 * encrypted byte counts, and pattern block counts), backed by one reusable MediaCodec.CryptoInfo.
 */
package decoder;

import android.media.MediaCodec;

import util.Utils;

public final class CryptoConfig {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final PatternedCryptoInfo patternInfo;
    public int mode;
    public byte[] key;
    public byte[] iv;
    public int subSampleCount;
    public int[] clearBytes;
    public int[] encryptedBytes;
    public int encryptedBlocks;
    public int clearBlocks;

    public static final class PatternedCryptoInfo {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternedCryptoInfo(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts at 0 encrypted and 0 clear blocks until it is set.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

    }

    public CryptoConfig() {
        cryptoInfo = new MediaCodec.CryptoInfo();
        // MediaCodec.CryptoInfo.Pattern exists only from API 24, so patternInfo is null on older
        // devices and callers must check it before use.
        patternInfo = Utils.sdkVersion >= 24 ? new PatternedCryptoInfo(cryptoInfo) : null;
    }
}
