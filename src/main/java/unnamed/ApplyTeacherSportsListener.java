/*
 * Turns a chosen list of sport type codes into a label in the fragment's projectTextView and
 * stores the list on the fragment.
 */
package unnamed;

import com.alvezo.app.mine.ApplyTeacherFragment;
import com.elvitor.framework.app.BaseFragment;

import java.util.List;

public class ApplyTeacherSportsListener
        implements BaseFragment.SelectListener {
    final ApplyTeacherFragment fragment;

    public ApplyTeacherSportsListener(ApplyTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        this.showSports(((List)object));
    }

    public void showSports(List<Integer> ballTypes) {
        if(ballTypes != null) {
            this.fragment.ballTypes = ballTypes;
            String text = "";
            // Codes 1 to 4 each append a fixed label and any other code adds nothing; codes 2 to 4
            // add two leading spaces and code 1 adds none, so [1, 3] gives "桌球  网球" and [3] starts
            // with spaces.
            for(Integer ballType: this.fragment.ballTypes) {
                int type = ballType.intValue();
                if(type == 1) {
                    text +=  "桌球";
                }
                else if(type == 2) {
                    text += "  羽毛球";
                }
                else if(type == 3) {
                    text += "  网球";
                }
                else if(type == 4) {
                    text += "  乒乓球";
                }

                // The view is set on every pass and ends with the full text; an empty list never
                // reaches this line, so the old text stays.
                this.fragment.projectTextView.setText(text);
            }
            return;
        }
    }

    @Override
    public void onCanceled() {
    }
}
