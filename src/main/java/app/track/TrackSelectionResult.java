/*
 * Holds the per-renderer outcome of track selection. Arrays indexed by renderer hold each
 * renderer's config and selection, and a null config marks that renderer as disabled. isEquivalent
 * compares one renderer's config and selection with the same slot in another result.
 */
package app.track;

import app.renderer.RendererConfig;
import app.util.MediaUtil;

/**
 * 轨道选择结果.<br/>
 * length: 渲染器数量.
 */
public final class TrackSelectionResult {

    public final int length;
    public final RendererConfig[] rendererConfigs;
    public final ExoTrackSelection[] selections;

    /**
     * 轨道信息
     */
    public final androidx.media3.common.aEZ groups;
    public final Object info;

    public TrackSelectionResult(RendererConfig[] rendererConfigs, ExoTrackSelection[] selections, androidx.media3.common.aEZ groups, TrackMapper.MappingInfo info) {
        this.rendererConfigs = rendererConfigs;
        // The selections array is cloned, so later writes to the caller's array do not change this
        // result. rendererConfigs is kept as given.
        this.selections = (ExoTrackSelection[])selections.clone();
        this.groups = groups;
        this.info = info;
        // 渲染器数量
        this.length = rendererConfigs.length;
    }

    /**
     * Returns false for a null result. rendererIndex must be in range for both results. Only the
     * config and selection at that index are compared, using MediaUtil.areEqual; groups and info
     * are ignored.
     */
    public final boolean isEquivalent(TrackSelectionResult trackSelectionResult, int rendererIndex) {
        if (trackSelectionResult == null) {
            return false;
        } else {
            return MediaUtil.areEqual(this.rendererConfigs[rendererIndex], trackSelectionResult.rendererConfigs[rendererIndex]) && MediaUtil.areEqual(this.selections[rendererIndex], trackSelectionResult.selections[rendererIndex]);
        }
    }


    public final boolean isRendererEnabled(int rendererIndex) {
        return this.rendererConfigs[rendererIndex] != null;
    }
}
