/*
 * Styles one cell of a casino numbers grid each time it is invoked. It shows the model's number as
 * the title, chooses colour resource ids from the game type and the number's value, and applies
 * them through NumbersAdapter's helpers. Each game-type branch computes a stroke colour, a text
 * colour and a fill colour: a highlighted cell is filled with its stroke colour, and an idle cell
 * gets either transparent or a per-value idle fill. Game types 0 and 2 switch to a gradient
 * background with a formatted multiplier subtitle whenever the multiplier is not blank. Some
 * values replace the title text or show an icon.
 */
package app.casino.numbers

import androidx.core.content.ContextCompat
import app.casino2.CasinoNumberModel
import com.evdavio.feature.casino.ui.views.recyclerview.adapters.NumbersAdapter
import app.compat.isIntEqualTo
import app.compat.isIntIn
import app.compat.isIntInRange
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setTextColorRes

class NumbersCellBinder(
    val numberHolder: NumbersAdapter.NumbersViewHolder,
    val cellFormatter: CasinoNumberModel,
    val adapter: NumbersAdapter
) : (Boolean) -> Unit {

    override fun invoke(showMarkers: Boolean) {
        numberHolder.run {
            val number = cellFormatter.number
            title.text = number
            // highlight.value is read separately by each check below, and the styling is only
            // refreshed when invoke runs again.
            val highlight = cellFormatter.highlight
            val multiplier = cellFormatter.multiplier

            // Cell colours depend on the game type, matched by its ordinal
            when (cellFormatter.gameType.ordinal) {
                // The ordinal is the game type's declaration position, so reordering its constants
                // changes which branch styles a cell. Ordinals outside 0 to 5 throw
                // NoWhenBranchMatchedException.
                0 -> {
                    // A non-blank multiplier takes priority over the number-based colours. The
                    // subtitle shows the multiplier through a format string, and the gradient
                    // helper receives the model and two colour ids, so no stroke or fill call is
                    // made in this path.
                    if (multiplier.isNotBlank()) {
                        subtitle.text =
                            title.resources.getString(2132083294, multiplier)
                        NumbersAdapter.applyGradientBackground(
                            cellFormatter,
                            container,
                            title,
                            subtitle,
                            2131102758,
                            2131102757
                        )
                    } else {
                        // Clearing the subtitle stops text from an earlier bind of this holder
                        // from remaining when the multiplier is blank.
                        subtitle.text = ""
                        // This is the default stroke, kept by values in blackNumbers and by values
                        // that match none of the checks.
                        var strokeColor = 2131107554
                        val textColor: Int
                        // 0 is tested before the red and black lists. Example: a red number gets
                        // stroke 2131107556 and, when highlighted, fill 2131107556; when idle, its
                        // fill is transparent.
                        if (isIntEqualTo(0, number)) {
                            strokeColor = 2131107561
                            textColor = NumbersAdapter.selectColor(2131107561, highlight.value)
                        } else if (isIntIn(number, NumbersAdapter.redNumbers)) {
                            strokeColor = 2131107556
                            textColor = NumbersAdapter.selectColor(2131107556, highlight.value)
                        } else if (isIntIn(number, NumbersAdapter.blackNumbers)) {
                            textColor = NumbersAdapter.selectColor(2131107554, highlight.value)
                        } else {
                            // A value in neither list uses a direct two-way choice instead of
                            // selectColor, and keeps the default stroke.
                            textColor = if (highlight.value) 2131107555 else 2131107554
                        }
                        // Highlighted cells are filled with their stroke colour, and idle cells
                        // get the transparent colour.
                        val fillColor =
                            if (highlight.value) strokeColor else android.R.color.transparent
                        setTextColorRes(title, textColor)
                        NumbersAdapter.applyStrokeAndFill(container, fillColor, strokeColor)
                    }
                }

                // This game type has no multiplier path and leaves the subtitle untouched.
                1 -> {
                    var strokeColor = 2131107554
                    val textColor: Int
                    // firstRange is tested before secondRange, so a value that passes both checks
                    // takes the first range's colours.
                    if (isIntInRange(number, NumbersAdapter.firstRange)) {
                        strokeColor = 2131102760
                        textColor = NumbersAdapter.selectColor(2131102760, highlight.value)
                    } else if (isIntInRange(number, NumbersAdapter.secondRange)) {
                        strokeColor = 2131102759
                        // Here the highlighted text colour is the default stroke id rather than a
                        // selectColor result, while the stroke stays 2131102759.
                        textColor = if (highlight.value) 2131107554 else 2131102759
                    } else if (number.last().toString() != "t") {
                        textColor = if (highlight.value) 2131107555 else 2131107554
                    } else {
                        // The trailing "t" is dropped from the displayed title, so "7t" reaching
                        // this branch shows "7" with stroke 2131102761.
                        title.text = number.removeSuffix("t")
                        strokeColor = 2131102761
                        textColor = if (highlight.value) 2131107554 else 2131102761
                    }
                    val fillColor =
                        if (highlight.value) strokeColor else android.R.color.transparent
                    setTextColorRes(title, textColor)
                    NumbersAdapter.applyStrokeAndFill(container, fillColor, strokeColor)
                }

                // Same structure as game type 0 with its own gradient colour pair. Without a
                // multiplier, every value gets the same default stroke whatever the number is.
                2 -> {
                    if (multiplier.isNotBlank()) {
                        subtitle.text =
                            title.resources.getString(2132083294, multiplier)
                        NumbersAdapter.applyGradientBackground(
                            cellFormatter,
                            container,
                            title,
                            subtitle,
                            2131102716,
                            2131102715
                        )
                    } else {
                        subtitle.text = ""
                        val textColor = NumbersAdapter.selectColor(2131107554, highlight.value)
                        // The highlighted fill equals the stroke id passed below, which matches
                        // the fill rule of the other branches.
                        val fillColor =
                            if (highlight.value) 2131107554 else android.R.color.transparent
                        setTextColorRes(title, textColor)
                        NumbersAdapter.applyStrokeAndFill(container, fillColor, 2131107554)
                    }
                }

                // Game types 3, 4 and 5 share one pattern. Each recognised value sets its own
                // stroke, text and idle fill, and unrecognised values keep the default stroke with
                // the same id as their idle fill.
                3 -> {
                    var strokeColor = 2131107554
                    val textColor: Int
                    val idleFillColor: Int
                    when {
                        isIntEqualTo(1, number) -> {
                            strokeColor = 2131102717
                            textColor = NumbersAdapter.selectColor(2131102717, highlight.value)
                            idleFillColor = 2131102720
                        }

                        isIntEqualTo(2, number) -> {
                            strokeColor = 2131102721
                            textColor = NumbersAdapter.selectColor(2131102721, highlight.value)
                            idleFillColor = 2131102726
                        }

                        isIntEqualTo(5, number) -> {
                            // For 5, and for 40 below, the highlighted text colour is the default
                            // stroke id instead of a selectColor result.
                            textColor = if (highlight.value) 2131107554 else 2131102729
                            strokeColor = 2131102729
                            idleFillColor = 2131102730
                        }

                        isIntEqualTo(10, number) -> {
                            strokeColor = 2131102718
                            textColor = NumbersAdapter.selectColor(2131102718, highlight.value)
                            idleFillColor = 2131102719
                        }

                        isIntEqualTo(20, number) -> {
                            strokeColor = 2131102722
                            textColor = NumbersAdapter.selectColor(2131102722, highlight.value)
                            idleFillColor = 2131102723
                        }

                        isIntEqualTo(40, number) -> {
                            textColor = if (highlight.value) 2131107554 else 2131102727
                            strokeColor = 2131102727
                            idleFillColor = 2131102728
                        }

                        // Non-numeric tokens are compared as exact strings, and only after all the
                        // integer checks have failed.
                        number == "2X" -> {
                            strokeColor = 2131102724
                            textColor = NumbersAdapter.selectColor(2131102724, highlight.value)
                            idleFillColor = 2131102725
                        }

                        number == "7X" -> {
                            strokeColor = 2131102731
                            textColor = NumbersAdapter.selectColor(2131102731, highlight.value)
                            idleFillColor = 2131102732
                        }

                        else -> {
                            textColor = if (highlight.value) 2131107555 else 2131107554
                            idleFillColor = 2131107554
                        }
                    }
                    // Example: "2X" highlighted fills with its stroke 2131102724, and when idle it
                    // fills with 2131102725.
                    val fillColor = if (highlight.value) strokeColor else idleFillColor
                    setTextColorRes(title, textColor)
                    NumbersAdapter.applyStrokeAndFill(container, fillColor, strokeColor)
                }

                4 -> {
                    var strokeColor = 2131107554
                    val textColor: Int
                    val idleFillColor: Int
                    when {
                        isIntEqualTo(1, number) -> {
                            strokeColor = 2131102743
                            textColor = NumbersAdapter.selectColor(2131102743, highlight.value)
                            idleFillColor = 2131102746
                        }

                        isIntEqualTo(2, number) -> {
                            strokeColor = 2131102747
                            textColor = NumbersAdapter.selectColor(2131102747, highlight.value)
                            idleFillColor = 2131102748
                        }

                        isIntEqualTo(5, number) -> {
                            strokeColor = 2131102753
                            textColor = NumbersAdapter.selectColor(2131102753, highlight.value)
                            idleFillColor = 2131102754
                        }

                        isIntEqualTo(10, number) -> {
                            strokeColor = 2131102744
                            textColor = NumbersAdapter.selectColor(2131102744, highlight.value)
                            idleFillColor = 2131102745
                        }

                        number == "2r" -> {
                            strokeColor = 2131102749
                            textColor = NumbersAdapter.selectColor(2131102749, highlight.value)
                            // The token "2r" shows "2" in the title, plus the left icon tinted
                            // with the text colour.
                            title.text = "2"
                            // setColorFilter needs a resolved colour value, so the text colour id
                            // is first converted through ContextCompat.getColor with the icon's
                            // context.
                            icon_left.setColorFilter(ContextCompat.getColor(icon_left.context, textColor))
                            icon_left.makeVisible()
                            idleFillColor = 2131102750
                        }

                        number == "4r" -> {
                            strokeColor = 2131102751
                            textColor = NumbersAdapter.selectColor(2131102751, highlight.value)
                            title.text = "4"
                            icon_left.setColorFilter(ContextCompat.getColor(icon_left.context, textColor))
                            icon_left.makeVisible()
                            idleFillColor = 2131102752
                        }

                        // For "ch", the title becomes "?" and the text colour is fixed whatever
                        // the highlight. A highlighted cell is still filled with its stroke,
                        // 2131102755.
                        number == "ch" -> {
                            title.text = "?"
                            idleFillColor = 2131102756
                            textColor = 2131107554
                            strokeColor = 2131102755
                        }

                        else -> {
                            textColor = if (highlight.value) 2131107555 else 2131107554
                            idleFillColor = 2131107554
                        }
                    }
                    val fillColor = if (highlight.value) strokeColor else idleFillColor
                    setTextColorRes(title, textColor)
                    NumbersAdapter.applyStrokeAndFill(container, fillColor, strokeColor)
                }

                // Same pattern as game types 3 and 4, except that four tokens clear the title and
                // show the right icon with a drawable resource in place of text.
                5 -> {
                    var strokeColor = 2131107554
                    val textColor: Int
                    val idleFillColor: Int
                    when {
                        isIntEqualTo(1, number) -> {
                            strokeColor = 2131102699
                            textColor = NumbersAdapter.selectColor(2131102699, highlight.value)
                            idleFillColor = 2131102702
                        }

                        isIntEqualTo(2, number) -> {
                            strokeColor = 2131102703
                            textColor = NumbersAdapter.selectColor(2131102703, highlight.value)
                            idleFillColor = 2131102704
                        }

                        isIntEqualTo(5, number) -> {
                            strokeColor = 2131102705
                            textColor = NumbersAdapter.selectColor(2131102705, highlight.value)
                            idleFillColor = 2131102706
                        }

                        isIntEqualTo(10, number) -> {
                            strokeColor = 2131102700
                            textColor = NumbersAdapter.selectColor(2131102700, highlight.value)
                            idleFillColor = 2131102701
                        }

                        number == "ca" -> {
                            strokeColor = 2131102709
                            textColor = NumbersAdapter.selectColor(2131102709, highlight.value)
                            // With the title cleared, the icon is the only content, but the text
                            // colour is still applied to the empty title below.
                            title.text = ""
                            icon_right.setImageResource(2131232065)
                            icon_right.makeVisible()
                            idleFillColor = 2131102710
                        }

                        number == "pa" -> {
                            strokeColor = 2131102713
                            textColor = NumbersAdapter.selectColor(2131102713, highlight.value)
                            title.text = ""
                            icon_right.setImageResource(2131232068)
                            icon_right.makeVisible()
                            idleFillColor = 2131102714
                        }

                        // "fl" and "bo" use a fixed text colour that does not depend on highlight,
                        // as "ch" does for game type 4.
                        number == "fl" -> {
                            title.text = ""
                            icon_right.setImageResource(2131232066)
                            icon_right.makeVisible()
                            strokeColor = 2131102711
                            idleFillColor = 2131102712
                            textColor = 2131107554
                        }

                        number == "bo" -> {
                            title.text = ""
                            icon_right.setImageResource(2131232067)
                            icon_right.makeVisible()
                            strokeColor = 2131102707
                            idleFillColor = 2131102708
                            textColor = 2131107554
                        }

                        else -> {
                            textColor = if (highlight.value) 2131107555 else 2131107554
                            idleFillColor = 2131107554
                        }
                    }
                    // Example: "ca" fills with 2131102710 when idle and with its stroke 2131102709
                    // when highlighted.
                    val fillColor = if (highlight.value) strokeColor else idleFillColor
                    setTextColorRes(title, textColor)
                    NumbersAdapter.applyStrokeAndFill(container, fillColor, strokeColor)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
