/*
 * Binds sectioned picker rows to views. A subclass supplies each row's text, layout and highlight
 * state. getView inflates a view or reuses one, styles it as a header or an item, and attaches a
 * click listener that sends taps back to onItemClicked. A holder kept in the view tag saves
 * repeated findViewById lookups on recycled rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PickerItemAdapter extends SectionAdapterBase
{
  private final Context context;
  private final LayoutInflater inflater;

  public PickerItemAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(paramContext);
  }

  private void setItemText(View paramView, String paramString)
  {
    ((TextView)paramView.findViewById(android.R.id.text1)).setText(paramString);
  }

  public abstract String getItemText(int paramInt1, int paramInt2);

  /**
   * Returns a layout resource id, because getView passes it straight to inflate, and that layout
   * must contain a TextView with android.R.id.text1.
   */
  public abstract int getItemType(int paramInt1, int paramInt2);

  public LayoutInflater getInflater()
  {
    return this.inflater;
  }

  public Context getContext()
  {
    return this.context;
  }

  @Override
  public View getView(int paramInt1, int paramInt2, View paramView, ViewGroup paramViewGroup)
  {
    ItemHolder localItemHolder;
    if (paramView == null)
    {
      // With attachToRoot false, the parent only supplies layout params, and the list adds the
      // view itself.
      paramView = this.inflater.inflate(getItemType(paramInt1, paramInt2), paramViewGroup, false);
      localItemHolder = new ItemHolder();
      localItemHolder.textView = ((TextView)paramView.findViewById(android.R.id.text1));
      paramView.setTag(localItemHolder);
    }
    else
    {
      localItemHolder = (ItemHolder)paramView.getTag();
    }
    String str = getItemText(paramInt1, paramInt2);
    localItemHolder.textView.setText(str);
    // A second index of -1 marks a header row
    if (paramInt2 == -1)
    {
      localItemHolder.textView.setTextColor(Color.parseColor("#333333"));
      localItemHolder.textView.setTextSize(16.0F);
      // Headers are 16sp bold dark grey and items are 14sp normal lighter grey.
      localItemHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
    else
    {
      localItemHolder.textView.setTextColor(Color.parseColor("#666666"));
      localItemHolder.textView.setTextSize(14.0F);
      localItemHolder.textView.setTypeface(null);
    }
    // A listener is attached only when neither index is -1, so header rows and rows whose first
    // index is -1 get no click handler here.
    if ((paramInt2 != -1) && (paramInt1 != -1))
      paramView.setOnClickListener(new PickerItemClickListener(this, paramInt1, paramInt2));
    // The highlight step runs after the header or item styling, so it overrides both the
    // background and the text colour set above.
    if (isHighlighted(paramInt1, paramInt2))
    {
      paramView.setBackgroundColor(Color.parseColor("#03BAEF"));
      // Opaque white text on the blue highlight.
      localItemHolder.textView.setTextColor(Color.WHITE);
    }
    else
    {
      paramView.setBackgroundColor(Color.parseColor("#ffffff"));
      // Header rows keep the #333333 set earlier, so only item rows need their grey restored after
      // an earlier highlight.
      if (paramInt2 != -1)
        localItemHolder.textView.setTextColor(Color.parseColor("#666666"));
    }
    return paramView;
  }

  public abstract boolean isHighlighted(int paramInt1, int paramInt2);

  public abstract void onItemClicked(int paramInt1, int paramInt2);

  class ItemHolder
  {
    TextView textView;

    ItemHolder()
    {
    }
  }
}
