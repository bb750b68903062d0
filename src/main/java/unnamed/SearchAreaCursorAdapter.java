/*
 * Shows search text rows from a Cursor in a list. newView inflates a row, finds its text view once
 * and stores it in a ViewHolder set as the row's tag. bindView, called for new and recycled rows
 * alike, reads the searchText column of the current row and puts it on that holder. The cursor
 * must contain a searchText column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvezo.app.R;

public class SearchAreaCursorAdapter extends CursorAdapter {
    private Context context;

    public SearchAreaCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.context = context;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String searchText = cursor.getString(cursor.getColumnIndex("searchText"));
        holder.nameView.setText(searchText);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout parameters declared on the row's root
        // element.
        View view = inflater.inflate(R.layout.item_local_house_list, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.nameView = (TextView) view.findViewById(R.id.search_living_area_item_name);

        view.setTag(viewHolder);
        return view;
    }

    class ViewHolder {
        TextView nameView;

        private ViewHolder() {
        }
    }
}
