/*
 * Dialog button listener for WelcomeErrorListener's service-failure dialog; clicking any button
 * finishes the WelcomeFragment's activity through the stored errorListener.
 */
package unnamed;

import android.content.DialogInterface;

class WelcomeServiceErrorExitListener implements DialogInterface.OnClickListener {
    final WelcomeErrorListener errorListener;

    WelcomeServiceErrorExitListener(WelcomeErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        errorListener.fragment.getActivity().finish();
    }
}
