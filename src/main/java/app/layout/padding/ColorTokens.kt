// Missing class, written from its callers: the app's colour tokens (built in AppInitializer, provided to Compose as
// LocalAppColors); the screens' other names for a colour read the token it stands for.
package app.layout.padding

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorTokens(
    val brand1: Color, val brand2: Color, val brand3: Color, val brand4: Color, val brand5: Color, val brand6: Color,
    val brand7: Color,
    val onBrandPri: Color, val onBrandSec: Color, val onBrandTer: Color,
    val onBg6090: Color, val onBg6060: Color, val onBg6040: Color, val onBg6026: Color,
    val onBgFFFFFF: Color, val onBgFFFFFF90: Color, val onBgFFFFFF40: Color, val onBgFFFFFF26: Color,
    val bg1: Color, val bg2: Color, val bg3: Color,
    val container1: Color, val container2: Color, val container3: Color, val container4: Color, val container5: Color,
    val container6: Color,
    val success: Color, val onSuccess: Color, val successContainer: Color, val onSuccessContainer: Color,
    val warn: Color, val onWarn: Color, val warnContainer: Color, val onWarnContainer: Color,
    val error: Color, val onError: Color, val errorContainer: Color, val onErrorContainer: Color,
    val reminder: Color, val onReminder: Color, val reminderContainer: Color, val onReminderContainer: Color,
    val outline1: Color, val outline2: Color, val outline3: Color, val outline4: Color,
    val mask: Color, val shadow: Color,
    val brandGradient1: List<Color>, val brandGradient2: List<Color>, val brandGradient3: List<Color>,
    val brandGradient4: List<Color>,
    val male: Color, val female: Color,
) {
    /**
     * Main text and icon colour: every alias in this run reads onBg6090, so black and
     * blackBackground show whatever that token holds, not a fixed black.
     */
    val textPrimary: Color get() = onBg6090
    val colorTextPrimary: Color get() = onBg6090
    val colorTextTitle: Color get() = onBg6090
    val colorIcon: Color get() = onBg6090
    val titleTextPrimary: Color get() = onBg6090
    val title: Color get() = onBg6090
    val blackBackground: Color get() = onBg6090
    val primaryText: Color get() = onBg6090
    val textMain: Color get() = onBg6090
    val textTitle: Color get() = onBg6090
    val titleText: Color get() = onBg6090
    val text: Color get() = onBg6090
    val textColor: Color get() = onBg6090
    val textContent: Color get() = onBg6090
    val bodyText: Color get() = onBg6090
    val contentColor: Color get() = onBg6090
    val onSurface: Color get() = onBg6090
    val foreground: Color get() = onBg6090
    val appBarTitle: Color get() = onBg6090
    val lightThemeTitleText: Color get() = onBg6090
    val lightThemeContentText: Color get() = onBg6090
    val inputText: Color get() = onBg6090
    val textColorDefault: Color get() = onBg6090
    val primaryContent: Color get() = onBg6090
    val categoryText: Color get() = onBg6090
    val chipText: Color get() = onBg6090
    val labelText: Color get() = onBg6090
    val textLabel: Color get() = onBg6090
    val iconPrimary: Color get() = onBg6090
    val iconTint: Color get() = onBg6090
    val iconColor: Color get() = onBg6090
    val iconContent: Color get() = onBg6090
    val black: Color get() = onBg6090
    val base: Color get() = onBg6090
    val neutral: Color get() = onBg6090
    val Caption: Color get() = onBg6090
    val Me: Color get() = onBg6090
    val YouOnline: Color get() = onBg6090

    /**
     * Secondary text and icons read onBg6060; BackgroundSecondary does too, despite its name, so
     * changing onBg6060 also recolours whatever uses it as a background.
     */
    val textSecondary: Color get() = onBg6060
    val colorTextSecondary: Color get() = onBg6060
    val secondaryText: Color get() = onBg6060
    val secondaryContent: Color get() = onBg6060
    val iconSecondary: Color get() = onBg6060
    val altContent: Color get() = onBg6060
    val onForegroundColor: Color get() = onBg6060
    val BackgroundSecondary: Color get() = onBg6060
    // Tertiary text is read (a bar's action, counts, times): onBg6040 on white gives 2.85:1, under the 3:1 that reads.
    val textTertiary: Color get() = onBg6060

    /**
     * Hint, placeholder, disabled and unselected states read the fainter onBg6040; the rule above
     * keeps textTertiary off it.
     */
    val textHint: Color get() = onBg6040
    val placeholder: Color get() = onBg6040
    val textDisabled: Color get() = onBg6040
    val disabled: Color get() = onBg6040
    val unselectedColor: Color get() = onBg6040

    /**
     * Text and content drawn on brand or dark fills read onBgFFFFFF, so onBrand and onBrandPrimary
     * follow that token and not onBrandPri; milkWhite and countText are the same value.
     */
    val textOnAccent: Color get() = onBgFFFFFF
    val textPrimaryInverse: Color get() = onBgFFFFFF
    val textOnButton: Color get() = onBgFFFFFF
    val textWhite: Color get() = onBgFFFFFF
    val colorWhite: Color get() = onBgFFFFFF
    val onPrimary: Color get() = onBgFFFFFF
    val onPrimaryColor: Color get() = onBgFFFFFF
    val onBrand: Color get() = onBgFFFFFF
    val onBrandPrimary: Color get() = onBgFFFFFF
    val reverseMainText: Color get() = onBgFFFFFF
    val darkThemeText: Color get() = onBgFFFFFF
    val textOnDark: Color get() = onBgFFFFFF
    val milkWhite: Color get() = onBgFFFFFF
    val buttonText: Color get() = onBgFFFFFF
    val solidContent: Color get() = onBgFFFFFF
    val gradientContent: Color get() = onBgFFFFFF
    val content: Color get() = onBgFFFFFF
    val countText: Color get() = onBgFFFFFF

    /**
     * The only alias of onBgFFFFFF90.
     */
    val textColorWhite80: Color get() = onBgFFFFFF90

    /**
     * Brand accent for primary fills, selection, links and the cursor: all read brand1, so
     * deepPurple and solidBackground follow brand1 whatever colour it holds.
     */
    val primary: Color get() = brand1
    val accent: Color get() = brand1
    val accentColor: Color get() = brand1
    val brand: Color get() = brand1
    val brandPrimary: Color get() = brand1
    val colorPrimary: Color get() = brand1
    val highlight: Color get() = brand1
    val textHighlight: Color get() = brand1
    val highlightText: Color get() = brand1
    val textAccent: Color get() = brand1
    val selectedColor: Color get() = brand1
    val textSelected: Color get() = brand1
    val linkColor: Color get() = brand1
    val cursorColor: Color get() = brand1
    val deepPurple: Color get() = brand1
    val solidBackground: Color get() = brand1
    val buttonBackground: Color get() = brand1
    val textPrimaryVariant: Color get() = brand1
    val BottomNavigationSelectText: Color get() = brand1

    /**
     * Light brand tints read brand5.
     */
    val accentLight: Color get() = brand5
    val lightLavender: Color get() = brand5
    val primaryContainer: Color get() = brand5

    /**
     * Content on a brand gradient reads onBrandPri, unlike onBrand and onBrandPrimary above.
     */
    val onBrandGradient: Color get() = onBrandPri

    /**
     * Page, dialog and bar backgrounds read bg1.
     */
    val background: Color get() = bg1
    val backgroundColor: Color get() = bg1
    val dialogBackground: Color get() = bg1
    val topBarBackground: Color get() = bg1
    val barBackground: Color get() = bg1
    val titleBar: Color get() = bg1
    val surfaceColor: Color get() = bg1

    /**
     * Each read builds a new two-stop list running from bg2 to bg3; secondaryBackground is bg2
     * alone.
     */
    val backgroundGradient: List<Color> get() = listOf(bg2, bg3)
    val secondaryBackground: Color get() = bg2

    /**
     * Cards, inputs, chips and the left chat bubble read container1.
     */
    val surface: Color get() = container1
    val cardBackground: Color get() = container1
    val colorCardBackground: Color get() = container1
    val inputBackground: Color get() = container1
    val fieldBackground: Color get() = container1
    val chipBackground: Color get() = container1
    val LeftBubble: Color get() = container1

    /**
     * Second-level containers such as controls, labels, icons and badges read container2.
     */
    val secondaryContainer: Color get() = container2
    val controlBackground: Color get() = container2
    val surfaceTertiary: Color get() = container2
    val labelBackground: Color get() = container2
    val iconBackground: Color get() = container2
    val altContainer: Color get() = container2
    val bgWithBg4: Color get() = container2
    val badgeBackground: Color get() = container2

    val surfaceSecondaryPress: Color get() = container3

    /**
     * divider reads the faint outline1, while outline below reads outline4, so dividers and
     * borders that must show draw in different tokens.
     */
    val divider: Color get() = outline1
    // outline is a border that shows (the agency table's lines, the call tip's button) and a man's age pill, white on it:
    // outline4 gives 3.5:1 (outline1 gave 1.3:1). blockBackground, read only by a woman's age pill, is the female colour
    // (3.6:1 under white; container1 gave 1.1:1).
    val outline: Color get() = outline4
    val blockBackground: Color get() = female

    /**
     * Ordinary borders read outline2.
     */
    val border: Color get() = outline2
    val borderColor: Color get() = outline2
    val inputBorder: Color get() = outline2
    val cardBorder: Color get() = outline2

    /**
     * Red states such as errors, recording and expenses read error; the success and warn runs
     * below follow the same pattern for income and processing.
     */
    val errorText: Color get() = error
    val warmRed: Color get() = error
    val nextRed: Color get() = error
    val redPoint: Color get() = error
    val failureColor: Color get() = error
    val textRiskPrimary: Color get() = error
    val recordingDot: Color get() = error
    val recordingText: Color get() = error
    val expenseText: Color get() = error

    val successText: Color get() = success
    val successColor: Color get() = success
    val incomeText: Color get() = success

    val warningText: Color get() = warn
    val processingColor: Color get() = warn

    val shadowColor: Color get() = shadow

    /**
     * Each of these returns the same brandGradient1 list passed to the constructor, not a copy.
     */
    val buttonGradient: List<Color> get() = brandGradient1
    val primaryGradient: List<Color> get() = brandGradient1
    val brandGradient: List<Color> get() = brandGradient1
    val borderGradient: List<Color> get() = brandGradient1
}
