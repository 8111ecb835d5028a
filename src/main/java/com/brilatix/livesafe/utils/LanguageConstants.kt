/*
 * Holds string keys for localized texts, of the kind getLocalizationKeys returns and
 * setLocalization receives as map keys. The values, not the constant names, are what get matched.
 * Each value must therefore equal its stored key exactly, including case and every character.
 */
package com.brilatix.livesafe.utils

const val NOTIFICATIONS_WARNING: String = "notifications_page_pop_up_header_warning"
const val PERMISSIONS_NOT_PROVIDED: String = "mobile_access_screen_mobile_access_screen_permissions_not_provided"

/**
 * Keys in this group mix capitalized and lowercase forms. Constant names do not always mirror
 * their values, so any edit must keep the value unchanged character for character.
 */
const val SAFETY_CALL_MESSAGE_CALLING: String = "Message_calling"
const val SAFETY_SCREEN_DONT_SUPPORT_FEATURE: String = "Dont_support_feature"
const val SAFETY_SCREEN_IT_WILL_BE: String = "safety_screen_it_will_be"
const val SAFETY_SCREEN_DID_SOMETHING_HAPPEN: String = "safety_screen_did_something_happen"
const val SAFETY_SCREEN_PERMISSION_CALL_DESCRIPTION: String = "Permisiion_denied_call_description"
const val SAFETY_SCREEN_PERMISSION_REPORT_DESCRIPTION: String = "Permisiion_denied_report_description"
const val SAFETY_SCREEN_PERMISSION_DENIED_TITLE: String = "Permission_denied_title"
const val SAFETY_SCREEN_LOCATION_SHARING: String = "safety_screen_location_sharing"
const val SAFETY_SCREEN_SUPPORT_SUBJECT: String = "Support_subject"
const val SAFETY_SCREEN_OTHER_QUESTIONS: String = "safety_screen_other_questions"
const val SAFETY_SCREEN_NO_ACTIVITY: String = "safety_screen_no_activity"
const val OK: String = "OK"

/**
 * Constants from here on omit the explicit String type. Kotlin infers String, so they are the same
 * kind of compile-time constant as those above.
 */
const val SAFETY_SCREEN_AFTER_YOU_SUBMIT = "safety_screen_after_you_submit"
const val SAFETY_SCREEN_REPORT_INCIDENT_TITLE = "Report_incident_title"
const val SAFETY_SCREEN_REPORT_INCIDENT = "safety_screen_report_incident"
const val SAFETY_SCREEN_CALL_SECURITY = "safety_screen_call_security"
const val SAFETY_SCREEN_CALL_911 = "safety_screen_call_911"
const val SAFETY_SCREEN_CALL_911_WARNING = "safety_screen_call_911_warning"
const val SAFETY_SCREEN_CALL_OR_MESSAGE = "safety_screen_call_or_message"
const val SAFETY_SCREEN_TAKE_ACTION = "safety_screen_take_action"
const val SAFETY_SCREEN_GET_HELP = "safety_screen_get_help"
const val SAFETY_SCREEN_EMERGENCY_OPTIONS = "safety_screen_emergency_options"
const val SAFETY_SCREEN_CALL_SECURITY_OPERATIONS_CENTER = "safety_screen_call_security_operations_center"
const val SAFETY_SCREEN_CALL_SECURITY_AFTER_HOURS = "safety_screen_call_security_after_hours"
const val SAFETY_SCREEN_SAFETY = "safety_screen_safety"
const val SAFETY_SCREEN_MY_REPORTS = "safety_screen_my_reports"

/**
 * This is a mixed-case key, and an exact string lookup would not match a lowercased variant of it.
 */
const val SERVICE_PROVIDER_CONTACT_US: String = "service_provider_Contact_Us"
