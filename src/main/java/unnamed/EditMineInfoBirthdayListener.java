/*
 * Birthday picker callback: the selected date is formatted as yyyy-MM-dd and written to ageTv, and
 * the same string is passed to ConstellationUtil to fill xingzuoTv.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.util.ConstellationUtil;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class EditMineInfoBirthdayListener implements TimePopupWindow.OnTimeSelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoBirthdayListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        String formattedDate = DateUtil.format(date, "yyyy-MM-dd");
        fragment.ageTv.setText(formattedDate);
        String constellation = ConstellationUtil.getConstellation(formattedDate);
        // When the lookup returns null, xingzuoTv keeps its previous text while ageTv already
        // shows the new date.
        if (constellation != null) {
            fragment.xingzuoTv.setText(constellation);
        }
    }
}
