/*
 * ArrayAdapter over drawable resource names. For each cell it inflates a row_expression row and
 * sets that row's image by turning the name into a resource id at run time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.alvezo.app.R;

import java.util.List;

/**
 * One page of the emoji panel. Each item is a drawable name ("ee_1" ..., "delete_expression"),
 * looked up at run time and shown as an image.
 */
public class EmojiGridAdapter extends ArrayAdapter<String> {

    public EmojiGridAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a fresh row is inflated. It is inflated with
        // no parent, so it is not attached here.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.row_expression, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_expression);
        String filename = getItem(position);
        // The lookup runs by name in this app's package on every bind, so each item must match a
        // drawable name exactly.
        int resId = getContext().getResources().getIdentifier(filename, "drawable",
                getContext().getPackageName());
        imageView.setImageResource(resId);
        return convertView;
    }
}
