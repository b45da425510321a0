/*
 * Reports whether at least one activity matching MATCH_DEFAULT_ONLY can handle an intent.
 */
package pl.lorretec.restaurantclub.utils.intents

import android.content.Intent
import android.content.pm.PackageManager

fun PackageManager.canResolve(intent: Intent) =
    queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
