// Missing class, written from its callers: the app's text styles (built in AppInitializer, provided to Compose as
// LocalAppTypography); the screens' other names for a style read the style it stands for.
package app.layout.padding

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class TypographyTokens(
    val titleExtraLarge: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium1: TextStyle,
    val titleMedium2: TextStyle,
    val titleSmall: TextStyle,
    val body: TextStyle,
    val description: TextStyle,
    val footnote: TextStyle,
    val tiny: TextStyle,
) {
    /**
     * The largest headings read titleExtraLarge; the plain title names read titleLarge.
     */
    val headline: TextStyle get() = titleExtraLarge
    val headline1: TextStyle get() = titleExtraLarge
    val title: TextStyle get() = titleLarge
    val titleStyle: TextStyle get() = titleLarge
    val titleText: TextStyle get() = titleLarge
    val textTitle: TextStyle get() = titleLarge
    val uiTextTitle: TextStyle get() = titleLarge
    /**
     * subtitle reads titleMedium2; titleMedium1 has no alias here.
     */
    val subtitle: TextStyle get() = titleMedium2
    /**
     * Emphasis, large body and large button text all read titleSmall, so changing titleSmall also
     * changes bodyLarge and fontSizeDp16FontWeight600, whatever size or weight their names give.
     */
    val emphasis: TextStyle get() = titleSmall
    val bodyLarge: TextStyle get() = titleSmall
    val large: TextStyle get() = titleSmall
    val textLargeNormal: TextStyle get() = titleSmall
    val buttonLarge: TextStyle get() = titleSmall
    val bodyXLR1: TextStyle get() = titleSmall
    val fontSizeDp16FontWeight600: TextStyle get() = titleSmall
    /**
     * Regular body text and medium buttons read body, including body14sb and t6.
     */
    val bodyMedium: TextStyle get() = body
    val uiTextL3M: TextStyle get() = body
    val bodyM: TextStyle get() = body
    val bodyMR: TextStyle get() = body
    val medium: TextStyle get() = body
    val md: TextStyle get() = body
    val bodyText: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    val button: TextStyle get() = body
    val buttonMedium: TextStyle get() = body
    val body14sb: TextStyle get() = body
    val t6: TextStyle get() = body
    /**
     * Small body text, labels and small buttons read description.
     */
    val bodySmall: TextStyle get() = description
    val uiTextP: TextStyle get() = description
    val labelMedium: TextStyle get() = description
    val small: TextStyle get() = description
    val sm: TextStyle get() = description
    val buttonSmall: TextStyle get() = description
    val body12sb: TextStyle get() = description
    val bodyS: TextStyle get() = description
    val textSmallNormal: TextStyle get() = description
    /**
     * Captions, labels and counts read footnote; labelSmall alone reads tiny.
     */
    val caption: TextStyle get() = footnote
    val label: TextStyle get() = footnote
    val labelStyle: TextStyle get() = footnote
    val countStyle: TextStyle get() = footnote
    val body10sb: TextStyle get() = footnote
    val labelSmall: TextStyle get() = tiny
}
