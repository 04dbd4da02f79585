/*
 * Thin wrappers over Toast.makeText that create and show a toast in one call, differing only in
 * duration: LENGTH_SHORT for showToastOk, LENGTH_LONG for showToastError.
 */
package com.elmelia.lecturepublicationapp.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for confirmations and longer ones for warnings.
 */
public class ToastUtil {

    public static void showToastOk(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
