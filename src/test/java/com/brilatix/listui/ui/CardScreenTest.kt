/*
 * Renders CardScreen in a Compose test host with fixed texts, a key-card drawable and two
 * organisations. It checks that the title, the organisation header, one organisation and the
 * reader-range text appear. It also checks that clicking an organisation passes its entity to
 * onOrganizationClick.
 */
package com.brilatix.listui.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import com.brilatix.listui.R
import com.brilatix.listui.entities.AccessCardSelectorEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The digital-key card page renders its title, its organisations and the reader hint, and reports a picked organisation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardScreenTest {

    /**
     * Order 0 runs before the compose rule, so ComponentActivity is declared to the package
     * manager before that rule launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = ComponentActivityDeclared()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun rendersTheOrganisationsAndReportsThePickedOne() {
        val picked = mutableListOf<String>()
        // The state holders are created with fixed values and nothing changes them during the
        // test, so only the first composition is checked.
        compose.setContent {
            CardScreen(
                color = Color.Blue,
                title = "Digital Key",
                cardImage = R.drawable.key_card,
                cardImageUrl = null,
                infoPanelText = AnnotatedString(""),
                buttonText = "Unlock door",
                displayBannerImage = mutableStateOf(false),
                displayButtonImage = mutableStateOf(false),
                displayBanner = mutableStateOf(false),
                displayOpenPath = mutableStateOf(true),
                displayDisclimerText = mutableStateOf(false),
                bannerText = mutableStateOf(""),
                bannerColor = mutableStateOf(Color.Black),
                cardListHeaderTitle = "Readers",
                cardListHeaderDescription = "Tap a reader to unlock it.",
                organizationsList = mutableStateOf(
                    listOf(
                        AccessCardSelectorEntity(title = "Head office", instanceId = "org-1"),
                        AccessCardSelectorEntity(title = "Annex", instanceId = "org-2")
                    )
                ),
                toolbarOnClick = {},
                onClickAction = {},
                onCardClick = {},
                onOrganizationClick = { picked += it.instanceId },
                headerText = "Organisations",
                readerRangeText = "Please move in range of a reader"
            )
        }

        compose.onNodeWithText("Digital Key").assertExists()
        compose.onNodeWithText("Organisations").assertExists()
        compose.onNodeWithText("Head office").assertExists()
        compose.onNodeWithText("Please move in range of a reader").assertExists()
        // Tapping the row labelled Annex must report org-2, its instanceId, and nothing else.
        compose.onNodeWithText("Annex").performClick()
        assertEquals(listOf("org-2"), picked)
    }
}
