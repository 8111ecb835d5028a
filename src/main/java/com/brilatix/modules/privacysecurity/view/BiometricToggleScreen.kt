/*
 * Shows a settings screen with a switch that turns biometric unlock on or off, keeping the choice
 * in private shared preferences. BiometricToggleScreen owns the switch state: it reads the saved
 * flag once, writes it back on every change, and registers the activity launcher whose return
 * opens a BiometricPrompt. A successful prompt stores the server token encrypted and turns the
 * switch on, while an error turns it off. BiometricRow draws the switch with its labels and, when
 * it is turned on, hands the token to enrollBiometricCases. The top-level launcher is shared by
 * both, so BiometricToggleScreen must compose before the switch or a snackbar can launch anything.
 */
package com.brilatix.modules.privacysecurity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brilatix.R
import com.brilatix.utils.biometrics.encryptAndStoreServerToken
import com.brilatix.utils.biometrics.enrollBiometricCases
import com.brilatix.utils.biometrics.makeBiometricSnackbar
import com.brilatix.utils.tenDp
import com.brilatix.utils.twentyDp

/**
 * Assigned on every composition of BiometricToggleScreen and read through launcher::launch by the
 * snackbars, so reading it before that screen has composed throws.
 */
lateinit var launcher: ActivityResultLauncher<Intent>

@Composable
fun BiometricRow(
    isOn: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    token: String
) {
    // The context is cast to FragmentActivity when the switch is turned on, so the row must be
    // hosted in one.
    val context = LocalContext.current
    val view = LocalView.current
    Switch(
        checked = isOn.value,
        onCheckedChange = {
            val canAuthenticate = BiometricManager.from(context).canAuthenticate()
            if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                // no biometrics are enrolled on the device
                isOn.value = false
            } else {
                // Turning off only flips the state, and the screen's LaunchedEffect saves it.
                // Turning on sets it true only when a prompt can follow; a prompt error turns it off.
                isOn.value = it && canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
                // Only turning on calls enrollBiometricCases, even when canAuthenticate was not
                // success: with BIOMETRIC_ERROR_HW_UNAVAILABLE and it = true, isOn becomes true &&
                // false = false, yet the call still happens.
                if (it){
                    // The first callback turns the switch off. The last callback shows a snackbar
                    // whose action can start the launcher, whose result callback then opens the
                    // prompt.
                    enrollBiometricCases(
                        { isOn.value = false },
                        context as FragmentActivity,
                        view,
                        false,
                        token,
                        {
                            makeBiometricSnackbar(view, launcher::launch)
                        }
                    )
                }
            }
        }
    )
    // Sits beside the Switch inside the caller's Row, and reuses the caller's modifier, so
    // anything that modifier carries applies here and to both texts too.
    Column(
        modifier = modifier.padding(top = tenDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.enable_biometrics),
            modifier = modifier.padding(start = tenDp),
            style = MaterialTheme.typography.bodyMedium
        )
        // The reason text has its {biometrics_type} placeholder filled with the touch ID wording.
        Text(
            text = stringResource(R.string.biometrics_settings_reason).replace("{biometrics_type}", stringResource(R.string.biometrics_type_touchid)),
            modifier = modifier.padding(start = tenDp),
            style = MaterialTheme.typography.bodySmall,
            color = Color.Gray
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BiometricToggleScreen(
    activity: Activity,
    token: String,
    modifier: Modifier = Modifier
) {
    // The file name and key here are the only place the flag is kept, and it defaults to false
    // when never written.
    val sharedPreferences = activity.getSharedPreferences("biometrics_prefs", Context.MODE_PRIVATE)
    // remember makes the preference read happen once per composition lifetime, so later changes
    // come only from the switch and prompt callbacks.
    val isOn = remember { mutableStateOf(sharedPreferences.getBoolean("biometrics_enabled", false)) }
    // Keyed on the value, this reruns after each change and also on first composition, writing the
    // loaded value back; apply saves asynchronously.
    LaunchedEffect(key1 = isOn.value) {
        sharedPreferences.edit().putBoolean("biometrics_enabled", isOn.value).apply()
    }

    // The ActivityResult is not inspected, so returning from the launched activity by any means
    // leads straight to the prompt.
    launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The explicit function type pins the reference to the (AuthenticationResult, String,
        // Context) signature.
        val storeToken: (BiometricPrompt.AuthenticationResult, String, Context) -> Unit =
            ::encryptAndStoreServerToken
        // The activity must be a FragmentActivity or the cast throws; callbacks run on the main
        // executor, so they can set Compose state directly.
        val biometricPrompt = BiometricPrompt(
            activity as FragmentActivity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                // Also reached when the user taps the negative button or cancels, so any exit
                // without success leaves the switch off.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    isOn.value = false
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    // The token is stored before the switch flips, so by the time the effect
                    // persists true the encrypted token has already been written.
                    storeToken(
                        result,
                        token,
                        activity
                    )

                    isOn.value = true
                }
            })

        // A negative button text is required because device credentials are not allowed, and
        // skipping confirmation lets passive biometrics finish without an extra tap.
        val promptConfig = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                activity.getString(R.string.biometrics_prompt_title).replace("{biometrics_type}", activity.getString(R.string.biometrics_type_touchid))
            )
            .setNegativeButtonText(activity.getString(R.string.biometrics_prompt_cancel))
            .setConfirmationRequired(false)
            .build()
        biometricPrompt.authenticate(promptConfig)
    }

    // Checked once when the screen enters composition, so the switch is reset and the snackbar
    // shown once while nothing is enrolled.
    val currentView = LocalView.current
    LaunchedEffect(Unit) {
        val canAuthenticate = BiometricManager.from(activity).canAuthenticate()
        if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            // no biometrics are enrolled on the device
            isOn.value = false
            // The snackbar gets the same launcher, so acting on it leads back to the prompt after
            // the launched activity returns.
            makeBiometricSnackbar(currentView, launcher::launch)
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        // The back arrow finishes the hosting activity rather than popping a
                        // Compose destination; the icon has no content description.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.biometrics_settings_title),
                modifier = Modifier
                    .padding(start = twentyDp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                modifier = modifier
                    .padding(twentyDp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row receives the same state object that the prompt callbacks and the
                // enrollment check write, so every change reaches the persisting effect.
                BiometricRow(isOn, modifier, token)
            }

        }
    }
}
