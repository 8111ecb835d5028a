package com.brilatix.core.entities.localization

/**
 * Each entry sets its codes by hand. sydalioLanguageCode is not derived from languageCode and can
 * be shorter, as for ENGLISH ("en") and POLISH ("pl").
 */
enum class Language(
    val displayName: String,
    val languageCode: String,
    val localizedStringKey: String,
    val sydalioLanguageCode: String,
) {
    /**
     * languageCode is a language-region tag like "en-US". Here sydalioLanguageCode drops the
     * region, so the two fields are not interchangeable.
     */
    ENGLISH(
        displayName = "English",
        languageCode = "en-US",
        localizedStringKey = "settings_English",
        sydalioLanguageCode = "en",
    ),
    ENGLISH_UNITED_KINGDOM(
        displayName = "English (United Kingdom)",
        languageCode = "en-GB",
        localizedStringKey = "settings_English_United_Kingdom",
        sydalioLanguageCode = "en-GB",
    ),
    FRENCH(
        displayName = "French",
        languageCode = "fr-FR",
        localizedStringKey = "settings_French",
        sydalioLanguageCode = "fr-FR",
    ),
    FRENCH_CANADIAN(
        displayName = "French-Canadian",
        languageCode = "fr-CA",
        localizedStringKey = "settings_French_Canadian",
        sydalioLanguageCode = "fr-CA",
    ),
    DUTCH(
        displayName = "Dutch",
        languageCode = "nl-NL",
        localizedStringKey = "settings_Dutch",
        sydalioLanguageCode = "nl-NL",
    ),
    GERMAN(
        displayName = "German",
        languageCode = "de-DE",
        localizedStringKey = "settings_German",
        sydalioLanguageCode = "de-DE",
    ),
    SPANISH(
        displayName = "Spanish",
        languageCode = "es-ES",
        localizedStringKey = "settings_Spanish",
        sydalioLanguageCode = "es-ES",
    ),
    ITALY(
        displayName = "Italy",
        languageCode = "it-IT",
        localizedStringKey = "settings_Italy",
        sydalioLanguageCode = "it-IT",
    ),
    /**
     * As with ENGLISH, sydalioLanguageCode is the bare "pl" rather than the full "pl-PL" tag.
     */
    POLISH(
        displayName = "Polish",
        languageCode = "pl-PL",
        localizedStringKey = "settings_Polish",
        sydalioLanguageCode = "pl",
    ),
    NORWEGIAN(
        displayName = "Norwegian",
        languageCode = "nb-NO",
        localizedStringKey = "settings_Norwegian",
        sydalioLanguageCode = "nb-NO",
    ),
    PORTUGUESE(
        displayName = "Portuguese",
        languageCode = "pt-PT",
        localizedStringKey = "settings_Portuguese",
        sydalioLanguageCode = "pt-PT",
    ),
}
