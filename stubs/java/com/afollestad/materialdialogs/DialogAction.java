// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core; the served 0.9.6.0 needs
// android.support classes that are not served): the three dialog buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
