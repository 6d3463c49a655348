/*
 * Lays out a scrolling grid whose first tableSpec.fixedRow rows and tableSpec.fixedColumn columns
 * stay pinned, while the other cells shift by the d() offsets of the two scroll states. sx splits
 * the children into four special ones and the ordinary cells; the special ones are matched by
 * comparing the tag against "overlay_x", "overlay_y", "line_x" and "line_y". The special children
 * get fixed sizes derived from the pinned rows and columns, and the cells keep the incoming
 * constraints. Placement runs in three passes: scrolling cells near z -20, then overlays at z 0
 * and lines at z 100, then pinned cells near z 20, so pinned cells cover scrolled ones.
 */
package com.next.feature.anchor.agency.components.table

import androidx.appcompat.widget.aZi
import androidx.compose.runtime.bO5
import androidx.compose.ui.layout.Q5
import androidx.compose.ui.layout.aLi
import androidx.compose.ui.layout.aSZ
import androidx.compose.ui.layout.aU5
import androidx.compose.ui.layout.aYx_2
import kotlin.math.min
import sizing.ComposeSizeUtils

//滚动表格的测量策略：固定行/列的单元格不随滚动偏移，
//并按 layoutId 单独测量、摆放遮罩（overlay_x / overlay_y）和分割线（line_x / line_y）
class ScrollableTableMeasurePolicy(
    private val tableSpec: TableDefaults.TableProperties,
    private val textWidth : Float,
    private val padding: Float,
    private val rowHeight : Float,
    private val columnCount : Int,
    private val horizontalScrollState : bO5,
    private val verticalScrollState : bO5
) : aSZ {
    override fun sx(
        scope: aU5,
        measurables: List<aLi>,
        constraints: Long
    ) : aYx_2 {
        val vertical = measurables.firstOrNull {
            Q5.d(it) == "overlay_x"
        }
        val horizontal = measurables.firstOrNull {
            Q5.d(it) == "overlay_y"
        }

        val lineX = measurables.firstOrNull {
            Q5.d(it) == "line_x"
        }
        val lineY = measurables.firstOrNull {
            Q5.d(it) == "line_y"
        }


        // A child's position in this filtered list becomes its grid index, so the order of the
        // ordinary children decides where each cell lands.
        val otherMeasure = measurables.filter {
            Q5.d(it) !in listOf("overlay_x","overlay_y","line_x","line_y")
        }

        //正常测量其他的表格项
        val placeables = otherMeasure.map {
            it.bsX( constraints)
        }
        // The overlay_x child's height is the number of pinned rows times the row pitch textWidth
        // + padding; for example, 2 rows with textWidth 40 and padding 2 give 84, and the min
        // below caps that at maxHeight.
        val fixedRowToHeight = tableSpec.fixedRow * (textWidth + padding)
        val maxViewHeight = ComposeSizeUtils.maxHeight(constraints).toFloat()

        //高度取固定行总高度与最大高度的较小值
        val verticalLayoutHeight = min(fixedRowToHeight ,maxViewHeight).toInt()
        val verticalPlaceable = vertical?.bsX(
            ComposeSizeUtils.Companion.fixed(ComposeSizeUtils.maxWidth(constraints), verticalLayoutHeight)
        )

        //宽度取固定列总宽度与最大宽度的较小值
        val fixedColumn = tableSpec.fixedColumn
        // The column pitch is rowHeight + padding, so 1 pinned column with rowHeight 100 and
        // padding 10 gives a band 110 wide.
        val fixedColumnToWidth = fixedColumn * (rowHeight + padding)

        val maxViewWidth = ComposeSizeUtils.maxWidth(constraints).toFloat()
        val horizontalLayoutWidth = min(fixedColumnToWidth ,maxViewWidth).toInt()

        val horizontalPlaceable = horizontal?.bsX(
            ComposeSizeUtils.Companion.fixed(horizontalLayoutWidth, ComposeSizeUtils.maxHeight(constraints) )
        )

        //分割线的粗细为 padding
        val padding_verticalFullHeight = (padding).toInt()
        // Unlike the overlay heights, this length is not capped by the constraints.
        val lineYHeight = ((textWidth + padding) * tableSpec.fixedRow).toInt()

        val leftVertical = lineY?.bsX(
            ComposeSizeUtils.Companion.fixed(
                padding_verticalFullHeight , lineYHeight)
        )

        val lineXWidth = ((rowHeight + padding) * fixedColumn).toInt()


        val upperHorizontal = lineX?.bsX(
            ComposeSizeUtils.Companion.fixed(
                lineXWidth , padding_verticalFullHeight)
        )

        // The layout always reports the maximum width and height of the incoming constraints as
        // its own size.
        return aZi.d(scope,ComposeSizeUtils.maxWidth(constraints) , ComposeSizeUtils.maxHeight(constraints)
        ){
            //区分普通单元格与固定行/列的单元格
            val executeReLayout = mutableListOf<Int>()
            val reLayoutReversed = mutableListOf<Int>()

            val fixedRow = tableSpec.fixedRow
            val fixedColumn = tableSpec.fixedColumn
            placeables.forEachIndexed { index ,it ->

                val (row, column) = TableLayoutUtils.divideWithRemainder(index,columnCount)
                // A cell counts as pinned when it lies in any pinned row or any pinned column, so
                // the cells of a pinned row that sit beyond the pinned columns also land in this
                // list.
                val isExecute = (fixedRow > 0 && row < fixedRow)
                        ||(fixedColumn > 0 && column < fixedColumn)

                if(isExecute){
                    reLayoutReversed.add(index)
                }else {
                    executeReLayout.add(index)
                }
            }
            //先摆放随滚动偏移的普通单元格
            val maxWidth = ComposeSizeUtils.maxWidth(constraints).toFloat()
            val maxHeight = ComposeSizeUtils.maxHeight(constraints).toFloat()

            for (i in executeReLayout.indices) {
                val index = executeReLayout[i]
                val pair = TableLayoutUtils.divideWithRemainder(index, columnCount)
                val (row, column) = pair
                // For example, column 2 with rowHeight 100, padding 10 and a horizontal offset of
                // 250 gives x = 220 - 250 = -30.
                val x = (rowHeight+padding) * (column) - horizontalScrollState.d()
                val y = (padding+textWidth) * (row) - verticalScrollState.d()

                // With 5 scrolling cells, i = 0 gets -19.95 and i = 4 gets -19.99, so earlier
                // cells sit above later ones but below everything else.
                val zIndex = (-20f) + (executeReLayout.size - i) * 0.01f   // 前面z更大

                // Cells lying wholly left of or above the viewport, or starting past its right or
                // bottom edge, are skipped; the x = -30 cell above is still placed, because -30 +
                // 100 >= 0.
                if((x+rowHeight) >= 0 && (y + textWidth) >= 0 &&  //上、左
                    x <= maxWidth && y <= maxHeight ){
                    placeables[index].KO(x.toInt(), y.toInt() ,zIndex)
                }
            }
            horizontal?.let {
                // horizontalPlaceable is non-null whenever horizontal is, because it was produced
                // by horizontal?.bsX.
                horizontalPlaceable!!.KO(0, 0 ,0f)
            }

            vertical?.let {
                verticalPlaceable!!.KO(0, 0,0f)
            }
            lineX?.let {
                // This line sits at y = textWidth and the next one at x = rowHeight, both with z
                // 100, which puts them above even the pinned cells.
                upperHorizontal!!.KO(0, textWidth.toInt() , 100f)
            }

            lineY?.let {
                leftVertical!!.KO(rowHeight.toInt(), 0 , 100f)
            }


            //再摆放固定行/列的单元格，z 高于普通单元格
            for (i in reLayoutReversed.indices) {
                val index = reLayoutReversed[i]
                val pair = TableLayoutUtils.divideWithRemainder(index, columnCount)
                val (row, column) = pair
                // Pinned columns ignore the horizontal offset and pinned rows ignore the vertical
                // one, so a cell in a pinned row but an unpinned column still scrolls sideways.
                val x = if (fixedColumn > 0 && column < fixedColumn) {
                    (rowHeight + padding) * column
                }else{
                    (rowHeight + padding) * column - horizontalScrollState.d()
                }
                val y = if (fixedRow > 0 && row < fixedRow){
                    (padding + textWidth) * row
                }else{
                    (padding + textWidth) * row - verticalScrollState.d()
                }

                //倒序排
                val zIndex = (20f) + (reLayoutReversed.size - i) * 0.01f   // 前面z更大
                // 本来一开始就超出，就不管，否则就显示
                if((x + rowHeight) >= 0 && (y + textWidth) >= 0 &&  //上、左
                    x <= maxWidth && y <= maxHeight ){
                    placeables[index].KO(x.toInt(), y.toInt() ,zIndex)
                }
            }
        }
    }
}
