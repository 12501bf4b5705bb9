/*
 * Shows autocomplete predictions as rows of primary and secondary text. The caller replaces the
 * whole list with setPredictions and registers a listener with setPlaceClickListener. Each bound
 * row closes over its own prediction and hands it to that listener when tapped.
 */
package com.landator.activity.testautocomplete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.landator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The place search's prediction list; a tap hands the prediction to the click listener.
 */
public class PlacePredictionAdapter extends RecyclerView.Adapter<PlacePredictionAdapter.PlacePredictionViewHolder> {
    /**
     * An owned copy: setPredictions copies into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private OnPlaceClickListener onPlaceClickListener;

    public interface OnPlaceClickListener {
        void onPlaceClicked(AutocompletePrediction place);
    }

    @NonNull
    @Override
    public PlacePredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_prediction_item, parent, false);
        return new PlacePredictionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlacePredictionViewHolder holder, int position) {
        final AutocompletePrediction prediction = predictions.get(position);
        // A null style returns the text without spans. The primary part is the place name and the
        // secondary part is the rest of the address.
        holder.title.setText(prediction.getPrimaryText(null));
        holder.address.setText(prediction.getSecondaryText(null));
        // The listener is read at tap time, so one set after binding still receives taps; with
        // none set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onPlaceClickListener != null) onPlaceClickListener.onPlaceClicked(prediction);
        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    public void setPredictions(List<AutocompletePrediction> predictions) {
        // Clears before adding so the list never holds results of two queries, and
        // notifyDataSetChanged then rebinds every row.
        this.predictions.clear();
        this.predictions.addAll(predictions);
        notifyDataSetChanged();
    }

    public void setPlaceClickListener(OnPlaceClickListener onPlaceClickListener) {
        this.onPlaceClickListener = onPlaceClickListener;
    }

    static class PlacePredictionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;

        PlacePredictionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_view_title);
            address = itemView.findViewById(R.id.text_view_address);
        }
    }
}
