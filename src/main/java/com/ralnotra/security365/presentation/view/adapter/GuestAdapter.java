/*
 * Shows Guest entries in a RecyclerView: a null entry is drawn as a loading row with a progress
 * bar, and any other entry as a guest row. setGuestCollection swaps the list and refreshes it.
 * onBindViewHolder fills each guest row with name, phone, entry time, property, a verification
 * color bar and a photo. Two paths ask the caller for more data: a scroll listener installed by
 * setLoadMore, and a check made when the last row is bound. Both raise the shared isLoading flag,
 * and only notifyDataChanged lowers it.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GuestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Starts empty, so the count is 0 before data arrives; null elements mark loading rows.
     */
    private List<Guest> guestCollection;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private OnItemClickListener onItemClickListener;

    public OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Both are written and read only inside the scroll listener, on each scroll event.
     */
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Checked only by the bind-time path; the scroll listener ignores it.
     */
    boolean isMoreDataAvailable = true;
    OnLoadMoreListener loadMoreListener;

    /**
     * Shared by both load-more paths, so only one request goes out until notifyDataChanged resets
     * it. setGuestCollection does not reset it.
     */
    private boolean isLoading = false;
    /**
     * How close, in rows, the last visible row may come to the end before the scroll listener
     * requests more.
     */
    private int visibleThreshold = 5;

    private Context mContext;

    @Inject
    GuestAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.guestCollection = Collections.emptyList();
    }

    /**
     * The RecyclerView must use a LinearLayoutManager, since the layout manager is cast without a
     * check. Each call adds another scroll listener.
     */
    public void setLoadMore(final RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items, last visible position 15 and threshold 5, 20 <= 20
                // holds, so a load is requested; at position 14, 20 <= 19 fails.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is raised even when no listener is set, which stops further scroll
                    // requests until notifyDataChanged runs.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            View view = layoutInflater.inflate(R.layout.item_guest, parent, false);
            viewHolder = new GuestViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = layoutInflater.inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element selects the loading layout.
        return guestCollection.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Example: with 10 items, binding position 9 requests more data if more is available, no
        // load is running and a listener is set.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final GuestViewHolder guestViewHolder = (GuestViewHolder) holder;
            final Guest guestModel = guestCollection.get(position);
            guestViewHolder.textViewPersonName.setText(guestModel.getName());
            guestViewHolder.textViewPhoneNumber.setText(guestModel.getPhone());
            // Writes the label, a colon, then createdAt as day.month.year with a 12-hour clock and
            // an AM/PM marker; a new formatter is built on every bind.
            guestViewHolder.textViewEntryTime.setText(StringUtils.getStringResourceById(mContext, R.string.entry_time) + ": " +
                    DateUtils.formatDate(guestModel.getCreatedAt(), new SimpleDateFormat("dd.MM.yyyy hh:mm aa")));

            // Each guest must have a house, since its name is read without a null check.
            guestViewHolder.textViewPropertyName.setText(StringUtils.getStringResourceById(mContext, R.string.property) + ": " + guestModel.getHouse().getName());

            // Both branches set a color because a recycled holder keeps the previous row's
            // background.
            if(guestModel.isVerified()) {
                guestViewHolder.verticalBar.setBackgroundResource(R.color.green_600);
            } else {
                guestViewHolder.verticalBar.setBackgroundResource(R.color.red_600);
            }

            Media mediaModel = null;
            if (guestModel.getMedia() != null) {
                mediaModel = guestModel.getMedia();
            }
            // The placeholder is loaded when there is no media, so a recycled image view is given
            // a new image in either case.
            if (mediaModel != null) {
                Glide.with(mContext).load(mediaModel.getPhotoUrl()).into(guestViewHolder.imageViewProfile);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_user_placeholder).into(guestViewHolder.imageViewProfile);
            }

            // A new handler is attached on each bind and captures this row's guest; the listener
            // field is read at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGuestItemClicked(guestModel);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (this.guestCollection != null) ? this.guestCollection.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Throws IllegalArgumentException on null. The argument must be a List because it is cast, and
     * that same instance is kept.
     */
    public void setGuestCollection(Collection<Guest> guestModelCollection) {
        this.validateGuestCollection(guestModelCollection);
        this.guestCollection = (List<Guest>) guestModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateGuestCollection(Collection<Guest> guestModelCollection) {
        if (guestModelCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    static class GuestViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_person_name) TextView textViewPersonName;
        @Bind(R.id.text_view_phone_number) TextView textViewPhoneNumber;
        @Bind(R.id.text_view_entry_time) TextView textViewEntryTime;
        @Bind(R.id.image_view_profile) CircularImageView imageViewProfile;
        @Bind(R.id.vertical_bar) RelativeLayout verticalBar;
        @Bind(R.id.text_view_property_name) TextView textViewPropertyName;

        GuestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.progressBar) ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onGuestItemClicked(Guest guestModel);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* notifyDataChanged - This method is used to refresh data in recyclerview. */
    public void notifyDataChanged() {
        // Refreshes all rows, then clears isLoading so either load-more path can fire again.
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Registers the bind-time listener, which is separate from the scroll listener set by
     * setOnLoadMoreListener.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
