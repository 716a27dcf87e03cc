/*
 * Composes a card inside a ConstraintLayout scope: a Surface pinned to the parent's top at full
 * width that holds CardContent, and, when hasAction is true, a PrimaryTextButton centered on the
 * card's bottom edge. The button's measured height goes into spacingState, and CardContent halves
 * it to add bottom space, so the card body clears the half of the button that overlaps it. invoke
 * must run as the layout's content, because it resets the scope and recreates both refs on every
 * composition.
 */
package ralbenia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.ui.button.PrimaryTextButton

class RalbeNiaContent(
    private val constraints: ConstraintLayoutScope,
    private val onSettled: () -> Unit,
    private val shape: Shape,
    private val color: Color,
    private val hasAction: Boolean,
    private val density: Density,
    private val onActionClick: () -> Unit,
    private val label: String,
    private val padding: PaddingValues,
    private val arrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
    private val spacingState: MutableState<Dp>,
) {

    @Composable
    operator fun invoke() {
        // The hash is recorded before reset so that invoke can tell whether building refs and
        // constraints changed the scope's helpers.
        val before = constraints.helpersHashCode
        constraints.reset()
        val (cardRef, buttonRef) = constraints.createRefs()

        Surface(
            modifier = with(constraints) { Modifier.constrainAs(cardRef, ParentConstraint) },
            shape = shape,
            color = color,
        ) {
            CardContent(padding, arrangement, horizontalAlignment, content, hasAction, spacingState)
        }

        // Without an action, buttonRef is created but never constrained, and CardContent adds no
        // spacer.
        if (hasAction) {
            PrimaryTextButton(
                onActionClick,
                label,
                with(constraints) {
                    Modifier
                        .testTag("ralbeNia_action")
                        .onGloballyPositioned(remember(density) { WidthSizeUpdater(density, spacingState) })
                        .constrainAs(buttonRef, remember(cardRef) { AnchorConstraint(cardRef) })
                },
            )
        }

        // onSettled runs only when the helper hash differs from the value recorded before reset.
        if (constraints.helpersHashCode != before) {
            onSettled()
        }
    }
}
