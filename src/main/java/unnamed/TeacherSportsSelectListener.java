/*
 * Applies a list of selected sport codes to TeacherFragment: it stores the list in ballTypes and
 * builds a label in which codes 1 to 4 each add a name.
 */
package unnamed;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.app.BaseFragment;

import java.util.List;

public class TeacherSportsSelectListener implements BaseFragment.SelectListener {
    final TeacherFragment fragment;

    public TeacherSportsSelectListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        List<Integer> types = (List<Integer>) data;
        updateSports(types);
    }

    public void updateSports(List<Integer> ballTypes) {
        if (ballTypes != null) {
            fragment.ballTypes = ballTypes;
            String sportsStr = "";
            for (Integer integer : fragment.ballTypes){
                if(integer == 1){
                    sportsStr += "桌球";
                }else if(integer ==2){
                    sportsStr += "  羽毛球";
                }else if(integer == 3){
                    sportsStr += "  网球";
                }else if(integer == 4){
                    sportsStr += "  乒乓球";
                }
                // The label is set after each code, so the final text holds every match; [1, 3]
                // gives "桌球  网球". Unknown codes add nothing, and an empty list leaves the label
                // unchanged.
                fragment.selectProjectTv.setText(sportsStr);
            }
        }
    }

    @Override
    public void onCanceled() {

    }
}
