package com.brilatix.macmanager.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils

/**
 * Builds app choosers whose candidates are filtered by their labels,
 * e.g. to keep only the e-mail apps or to leave them out
 */
internal class CustomChooser {
    /**
     * This method will create a new package chooser, with the candidates
     * filtered by the [sharesList]
     *
     * @param context    the context calling this method
     * @param prototype  intent for the prototype, we will use this intent
     * to retrieve all possible successful candidates
     * @param sharesList list containing the lowercase app labels to filter by
     * @param titleId    the text's id to display on the chooser's title
     * @param isMail     whether only the apps in [sharesList] are kept (true) or all
     * e-mail capable apps not in [sharesList] (false)
     * @return the new intent
     */
    fun create(context: Context, prototype: Intent, sharesList: Array<String>, titleId: Int, isMail: Boolean): Intent {
        // I must create a fake intent with the prototype's action and type to create a list from a query
        val searchIntent = Intent(prototype.action)
        // Only action and type are copied, so the prototype's data, extras and categories do not
        // narrow the query.
        with(searchIntent) {
            this.type = prototype.type
        }
        // Once I complete that, I can query the system to see all the apps
        // being able to resolve that
        val list = context.packageManager.queryIntentActivities(searchIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // If there are no apps to do this, the search intent is returned as it is
        return if (list.isEmpty()) {
            // This is the bare search intent, not a chooser, and it carries none of the
            // prototype's extras.
            searchIntent
        } else {
            // First, I have to check for which packages should I filter the shares.
            // If doing this for email, I should not send the mail for the rest of the packages
            // except for the available for e-mail...
            val possibleShares: ArrayList<HashMap<String, String>> = if (isMail) {
                // Keeps only candidates whose lowercased label appears in sharesList.
                getPossibleShares(context, sharesList, list, true)
            } else {
                // Otherwise, I have to create a new search for mail
                // and leave out the names in the shares list
                val mailIntent = Intent(Intent.ACTION_SEND, Uri.parse("mailto:"))

                // Assigning type clears the mailto data set in the constructor, so this query
                // matches ACTION_SEND with text/plain only.
                with(mailIntent) {
                    this.type = EMAIL_MIME_TYPE // check for text/plain
                }

                val mailList = context.packageManager
                    .queryIntentActivities(mailIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Candidates here come from the mail query, not from list, minus labels found in
                // sharesList.
                getPossibleShares(context, sharesList, mailList, false)
            }

            // As soon as I know the possible candidates, it's easier to get the intent ready, so
            // I can recycle the information and not loop over the list again
            if (possibleShares.isNotEmpty()) {
                // In order to get a consistent order, sort by simple name, ascending
                possibleShares.sortWith(Comparator { o1, o2 ->
                    o1["simpleName"]?.compareTo(o2["simpleName"].toString())!!
                })

                // A list of intents will be needed so the chooser can be really populated
                val intentList = ArrayList<Intent>()
                // Each candidate gets a clone of the prototype, keeping its extras, pinned to one
                // activity by package and class.
                for (possibleShare in possibleShares) {
                    val newIntent = prototype.clone() as Intent
                    newIntent.setPackage(possibleShare["packageName"])
                    newIntent.setClassName(possibleShare["packageName"]!!,
                        possibleShare["className"]!!
                    )
                    intentList.add(newIntent)
                }

                // Finally, we must trigger the intent to display the package chooser:
                // the last candidate is the chooser's target, the rest are initial intents
                val title = context.getString(titleId)
                // removeAt runs before the with block, so the last candidate by label becomes the
                // chooser target and is left out of EXTRA_INITIAL_INTENTS; with one candidate the
                // extra is an empty array. The title string must be non-empty, or substring(0, 1)
                // throws.
                with(
                    Intent.createChooser(
                        intentList.removeAt(intentList.size - 1),
                        "${title.substring(0, 1).uppercase()}${title.substring(1)}")) {
                    this.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                    // with returns the chooser intent itself as the result.
                    this

                }
            } else {
                // In this case, there will be no best suitable app...so display anyway
                // the chooser and let's see what happens
                Intent.createChooser(prototype, context.getString(titleId))
            }
        }
    }

    /**
     * This method will create a chooser specific for email: it collects the labels of
     * the apps handling mailto and keeps only those candidates
     *
     * @param context   the context calling this method
     * @param prototype intent for the prototype, we will use this intent
     * to retrieve all possible successful candidates
     * @param titleId   the title id to show at the chooser title
     * @return the new intent
     */
    fun createEmailChooser(
        context: Context,
        prototype: Intent,
        titleId: Int
    ): Intent {
        // Collect the labels of all the apps able to handle mailto
        val mailList =
            context.packageManager.queryIntentActivities(SEND_TO_INTENT, PackageManager.MATCH_DEFAULT_ONLY)
        // Labels are matched, not package names, so any candidate sharing a label with a mailto
        // handler passes the filter.
        val sharesList = ArrayList<String>()
        // Build the list
        for (i in mailList.indices) {
            // Lowercased here because getPossibleShares compares against lowercased labels.
            val name = mailList[i].activityInfo.loadLabel(context.packageManager).toString()
            if (!TextUtils.isEmpty(name)) {
                sharesList.add(name.lowercase())
            }
        }

        // Finally, return the brand new intent
        return create(context, prototype, sharesList.toTypedArray(), titleId, true)
    }

    companion object {
        /**
         * A single shared instance; changing it affects every later call.
         */
        val SEND_TO_INTENT = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        const val EMAIL_MIME_TYPE = "text/plain"

        /**
         * This method will find the packages that should be displayed in the chooser
         *
         * @param activity           the context to retrieve the package manager
         * @param sharesList         the list to filter
         * @param list               the list of possible candidates to contain at the chooser
         * @param mustIncludeInShare whether the list contains the allowed names or the
         * names to remove
         * @return The list of packages to allow at the chooser
         */
        private fun getPossibleShares(
            activity: Context,
            sharesList: Array<String>,
            list: List<ResolveInfo>,
            mustIncludeInShare: Boolean
        ): ArrayList<HashMap<String, String>> {
            // The keys packageName, className and simpleName are read back by create.
            val possibleShares = ArrayList<HashMap<String, String>> ()

            // Let's check every package to see if it matches the conditions
            for (info in list) {
                // Get the info about the app
                val activityInfo = info.activityInfo
                val packageName = activityInfo.packageName
                val simpleName = activityInfo
                    .loadLabel(activity.packageManager).toString()
                // sharesList entries must be lowercase for contains to match; e.g. label "Gmail"
                // matches only "gmail".
                val name = simpleName.lowercase()

                // Now let's see if this package name is valid to allow
                val allowShare =
                    if (mustIncludeInShare) sharesList.contains(name) else !sharesList.contains(name)

                // If the app can send...then it's OK, let's create an object to contain all relevant fields
                if (allowShare) {
                    // All three values come from activityInfo and are non-null, so create can use
                    // them with !!.
                    val candidateInfo = HashMap<String, String>()
                    candidateInfo["packageName"] = packageName
                    candidateInfo["className"] = activityInfo.name
                    candidateInfo["simpleName"] = simpleName

                    possibleShares.add(candidateInfo)
                }
            }
            return possibleShares
        }
    }
}
