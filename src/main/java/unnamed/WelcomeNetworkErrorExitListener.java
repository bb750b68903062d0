/*
 * Dialog button listener used by WelcomeErrorListener for the network-error dialog; any click
 * finishes the activity of the listener's WelcomeFragment.
 */
package unnamed;

import android.content.DialogInterface;

class WelcomeNetworkErrorExitListener implements DialogInterface.OnClickListener {
    final WelcomeErrorListener errorListener;

    WelcomeNetworkErrorExitListener(WelcomeErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        errorListener.fragment.getActivity().finish();
    }
}
