/*
 * Binds a list of Sink objects to recycled row views and wires each row's buttons to prompts whose
 * answers act on that row's sink. Network calls for pairing run on their own threads, and their
 * results return to the UI thread before the list or a toast is touched. setItems replaces the
 * whole list, while getView rebinds every view and listener on each call, because rows are reused
 * across sinks.
 */
package app.core.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import app.sink.AirPlayDevice;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.trial.R;

import java.util.List;

/**
 * Shows each sink in the row layout: its icon for its state, its alias and its state. A sink that
 * needs a password gets a button asking for it; the password is stored and the sink started. An
 * Apple TV that needs pairing gets one asking for the PIN it shows.
 */
public class SinkAdapter extends ArrayAdapter<Sink> {

    /**
     * Supplies the activity for dialogs and for runOnUiThread; it is looked up at click time and
     * again when pairing finishes.
     */
    public final Fragment fragment;
    public final int resource;

    public SinkAdapter(Fragment fragment, Context context, int resource) {
        super(context, resource);
        this.fragment = fragment;
        this.resource = resource;
    }

    /**
     * Replaces rather than merges: an empty list leaves the adapter empty.
     */
    public void setItems(List<Sink> sinks) {
        clear();
        addAll(sinks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still carries the last sink's visibility and listeners, which is why both
        // buttons are reset below on every call.
        final View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        final Sink sink = getItem(position);

        ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(sink.getIcon());
        ((TextView) row.findViewById(R.id.name)).setText(sink.getAlias());
        ((TextView) row.findViewById(R.id.state)).setText(sink.getState().name());

        final View passwordButton = row.findViewById(R.id.enter_password);
        // Set in both directions, so a recycled row never keeps a button its new sink doesn't
        // need.
        passwordButton.setVisibility(sink.needsPassword() ? View.VISIBLE : View.GONE);
        passwordButton.setOnClickListener((v) -> new MaterialDialog.Builder(fragment.getActivity())
                .title(R.string.enter_password)
                .content(sink.getAlias())
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input(null, null, (dialog, input) -> {
                    // The password is stored before startSink so that the start can use it.
                    sink.setPassword(input.toString());
                    SinkManager.startSink(sink);
                })
                .show());

        // An Apple TV waiting for pairing: it shows a PIN, which the user gives here.
        final View pairButton = row.findViewById(R.id.pair);
        pairButton.setVisibility(sink.needsPairing() ? View.VISIBLE : View.GONE);
        pairButton.setOnClickListener((v) -> {
            // The cast relies on only AirPlayDevice sinks reporting needsPairing.
            final AirPlayDevice device = (AirPlayDevice) sink;
            // Asking the TV to show a PIN is an HTTP call, so it runs off the UI thread; the
            // dialog opens at once without waiting, and the call's result is not used.
            new Thread(device::startPairing).start();
            new MaterialDialog.Builder(fragment.getActivity())
                    .title(R.string.pair_pin)
                    .content(sink.getAlias())
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input(null, null, (dialog, input) -> new Thread(() -> {
                        // pair blocks on two HTTP round trips, so it runs on a fresh thread; the
                        // adapter and Toast are then used only from the UI thread.
                        final boolean paired = device.pair(input.toString());
                        fragment.getActivity().runOnUiThread(() -> {
                            if (paired) {
                                SinkManager.startSink(sink);
                                // Redraws the rows so this sink's state and pair button reflect
                                // the pairing.
                                notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), R.string.pair_failed, Toast.LENGTH_LONG).show();
                            }
                        });
                    }).start())
                    .show();
        });
        return row;
    }
}
