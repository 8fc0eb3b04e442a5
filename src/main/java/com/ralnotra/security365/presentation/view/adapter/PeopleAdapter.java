/*
 * Feeds a RecyclerView with person rows and loading rows, and asks a listener for more data near
 * the end of the list. A null entry in the list becomes a loading row with a progress bar. Every
 * other entry shows name, phone, floor, property, a verified colour bar and a profile image loaded
 * with Glide. Two paths can request the next page: a scroll listener installed by setLoadMore and
 * a check in onBindViewHolder. Both share the isLoading flag, and only notifyDataChanged clears
 * it, so that method must run after new data arrives before either path can fire again.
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
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType; VIEW_TYPE_LOADING marks a null entry in
     * peopleCollection.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private final LayoutInflater layoutInflater;
    /**
     * Listener called by the scroll path in setLoadMore; loadMoreListener below is a separate
     * listener, used only by onBindViewHolder.
     */
    public OnLoadMoreListener mOnLoadMoreListener;
    private OnItemClickListener onItemClickListener;
    private List<PeopleModel> peopleCollection;
    private Context mContext;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * When false, onBindViewHolder stops requesting more data; the scroll path never reads it.
     */
    boolean isMoreDataAvailable = true;
    /**
     * Set to true by either load-more path and reset only in notifyDataChanged, so neither path
     * fires again between refreshes.
     */
    private boolean isLoading = false;
    OnLoadMoreListener loadMoreListener;
    /**
     * Number of rows that may remain below the last visible one before the scroll path asks for
     * more.
     */
    private int visibleThreshold = 5;

    @Inject
    PeopleAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list keeps getItemCount at zero until setPeopleCollection supplies data.
        this.peopleCollection = Collections.emptyList();
    }

    /**
     * The RecyclerView must use a LinearLayoutManager, because its layout manager is cast to one
     * here.
     */
    public void setLoadMore(RecyclerView recyclerView){
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // On every scroll event, more data is requested once the last visible position is
                // within visibleThreshold of the end. For example, with 20 items and the last
                // visible row at position 15, the check 20 <= 15 + 5 holds and onLoadMore fires.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // isLoading is set even when no listener is registered, so this path stays
                    // quiet until notifyDataChanged runs.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than the two constants leaves this null.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            final View view = layoutInflater.inflate(R.layout.item_people, parent, false);
            viewHolder = new PeopleViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            final View view = layoutInflater.inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }

        return viewHolder;
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout, so appending null to the list shows a spinner
        // row at that position.
        return peopleCollection.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Binding the last row triggers loadMoreListener, for example position 9 of 10 items. It
        // fires only if more data is available and no load is already pending.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows carry no data, so only item rows are filled.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            PeopleViewHolder itemViewHolder = (PeopleViewHolder) holder;

            final PeopleModel peopleModel = this.peopleCollection.get(position);
            itemViewHolder.textViewPersonName.setText(peopleModel.getName());
            itemViewHolder.textViewPhoneNumber.setText(peopleModel.getPhone());
            // The floor label is joined directly to getFlat with no separator, while the property
            // line puts ': ' between its label and the house name.
            itemViewHolder.textViewFloorNo.setText(StringUtils.getStringResourceById(
                    mContext,
                    R.string.floor_no) + peopleModel.getFlat());

            itemViewHolder.textViewPropertyName.setText(StringUtils.getStringResourceById(
                    mContext,
                    R.string.property) + ": " + peopleModel.getHouseModel().getName());

            // Green bar for verified people, red for everyone else.
            if (peopleModel.isVerified()) {
                itemViewHolder.verticalBar.setBackgroundResource(R.color.green_600);
            } else {
                itemViewHolder.verticalBar.setBackgroundResource(R.color.red_600);
            }


            // The last media entry of type profile_image wins, because the loop does not stop at
            // the first match. If there is none, the placeholder icon is loaded instead.
            MediaModel profileMedia = null;
            if (peopleModel.getMediaModels() != null && peopleModel.getMediaModels().size() > 0) {
                for (MediaModel mediaModel : peopleModel.getMediaModels()) {
                    if (mediaModel.getMediaType().equals("profile_image")) {
                        profileMedia = mediaModel;
                    }
                }
            }

            if (profileMedia != null) {
                Glide.with(mContext)
                        .load(profileMedia.getPhotoUrl())
                        .into(itemViewHolder.imageViewProfile);
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_user_placeholder)
                        .into(itemViewHolder.imageViewProfile);
            }

            // A new listener is set on every bind, so a recycled row reports the person it
            // currently shows. Clicks are ignored while no OnItemClickListener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PeopleAdapter.this.onItemClickListener != null) {
                        PeopleAdapter.this.onItemClickListener.onPeopleItemClicked(peopleModel);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (this.peopleCollection != null) ? this.peopleCollection.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they change whenever rows shift.
        return position;
    }

    /**
     * The collection must be non-null and a List, since it is validated and then cast. The adapter
     * keeps the caller's list itself, and this method does not clear isLoading.
     */
    public void setPeopleCollection(Collection<PeopleModel> peopleModelCollection) {
        this.validatePeopleCollection(peopleModelCollection);
        this.peopleCollection = (List<PeopleModel>) peopleModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validatePeopleCollection(Collection<PeopleModel> peopleModelCollection) {
        if (peopleModelCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public interface OnItemClickListener {
        void onPeopleItemClicked(PeopleModel peopleModel);
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged(); after update the list
         */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        // Clearing isLoading here lets both load-more paths fire again.
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    static class PeopleViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_person_name)
        TextView textViewPersonName;

        @Bind(R.id.text_view_property_name)
        TextView textViewPropertyName;

        @Bind(R.id.text_view_phone_number)
        TextView textViewPhoneNumber;

        @Bind(R.id.text_view_floor_no)
        TextView textViewFloorNo;

        @Bind(R.id.image_view_profile)
        CircularImageView imageViewProfile;

        @Bind(R.id.vertical_bar)
        RelativeLayout verticalBar;

        PeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row, which exposes only its progress bar.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
