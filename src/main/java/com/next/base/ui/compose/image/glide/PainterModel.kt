// Written from its callers: the node model of an image whose painter is given directly (no Glide request).
package com.next.base.ui.compose.image.glide

import androidx.compose.ui.graphics.painter.Painter

class PainterModel(val painter: Painter) : GlideMarker
