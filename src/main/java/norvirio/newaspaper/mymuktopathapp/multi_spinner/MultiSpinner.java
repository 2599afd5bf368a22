/*
 * Spinner that, when tapped, opens a checkbox dialog instead of the usual dropdown and reports the
 * checked flags to a registered listener on OK. Entries come from the layout attribute or
 * setEntries, and the parallel selected array, one flag per entry, is shared with the dialog so
 * ticks persist between openings.
 */
package norvirio.newaspaper.mymuktopathapp.multi_spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import norvirio.newaspaper.mymuktopathapp.R;

public class MultiSpinner extends AppCompatSpinner
{
    public interface MultiSpinnerListener
    {
        public void onItemsSelected(boolean[] selected);
    }

    private CharSequence []entries;
    private boolean []selected;
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinner);

        // First attribute of the MultiSpinner styleable holds the entries
        entries = typedArray.getTextArray(0);
        // With no entries attribute, selected stays null until setEntries supplies a non-null
        // array.
        if (entries != null)
        {
            selected = new boolean [entries.length];
        }

        typedArray.recycle();
    }

    //Use it for On item click.
    private DialogInterface.OnMultiChoiceClickListener mOnMultiChoiceClickListener = new DialogInterface.OnMultiChoiceClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked)
        {
            // Ticks go straight into selected, so a dialog closed without OK keeps them, though
            // the listener is not told.
            selected[which] = isChecked;
        }
    };

    private DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (listener != null)
            {
                // The listener receives the internal array itself, not a copy.
                listener.onItemsSelected(selected);
            }
            dialog.dismiss();
        }
    };

    @Override
    public boolean performClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(entries, selected, mOnMultiChoiceClickListener);
        builder.setPositiveButton(android.R.string.ok, mOnClickListener);
        builder.show();

        // Super is not called, so the standard dropdown never opens; returning true marks the
        // click as handled.
        return true;
    }

    public void setMultiSpinnerListener(MultiSpinnerListener listener)
    {
        this.listener = listener;
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
        if (entries != null)
        {
            // A new array starts all false, dropping any earlier ticks.
            selected = new boolean[entries.length];
        }
    }
}
