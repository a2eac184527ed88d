// Stand-in for me.yokeyword.indexablerv.IndexableLayout (IndexableRecyclerView, not served by the registry): a
// RecyclerView of the header adapters' rows, then the adapter's items grouped under letter titles (the first letter of
// each item's index text, Chinese through its pinyin, else "#"; groups A-Z then "#", items keeping their order within
// a group), with a column of the index marks at the side that scrolls to a group when tapped.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE, TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>(); // {type, value, adapter or original position}
    private IndexableAdapter<?> adapter;
    private Transliterator pinyin;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // The library also pins the current group's title at the top of the list while scrolling;
        // this stub adds only the list and the index column, so each title scrolls away with its
        // rows.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        recyclerView.setAdapter(new Rows());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.observer = this::rebuild;
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> header) {
        headers.add(header);
        rebuild();
    }

    /** Only grouping by first letter is done here, whatever the mode. */
    public void setCompareMode(int mode) {}

    /** The stand-in shows no letter overlay while the index column is touched. */
    public void setOverlayStyle_MaterialDesign(int color) {}

    private String letterOf(IndexableEntity entity) {
        String text = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy().trim();
        if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        String latin = pinyin.transliterate(text).replace(" ", "");
        entity.setFieldPinyin(latin);
        char first = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private void rebuild() {
        rows.clear();
        indexBar.removeAllViews();
        for (IndexableHeaderAdapter<?> header : headers) {
            addIndex(header.index);
            if (header.indexTitle != null) rows.add(new Object[]{TYPE_TITLE, header.indexTitle, null});
            for (Object item : header.datas) rows.add(new Object[]{header.getItemViewType(), item, header});
        }
        if (adapter != null) {
            TreeMap<String, List<Object[]>> groups = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = (IndexableEntity) items.get(i);
                groups.computeIfAbsent(letterOf(entity), k -> new ArrayList<>()).add(new Object[]{TYPE_CONTENT, entity, i});
            }
            for (String letter : groups.keySet()) {
                addIndex(letter);
                rows.add(new Object[]{TYPE_TITLE, letter, null});
                rows.addAll(groups.get(letter));
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addIndex(String index) {
        int position = rows.size();
        TextView mark = new TextView(getContext());
        mark.setText(index);
        mark.setGravity(Gravity.CENTER);
        mark.setPadding(8, 2, 8, 2);
        // A mark scrolls to its group only when tapped; the library's index bar also follows a
        // finger sliding along it, which this column of separate views does not.
        mark.setOnClickListener(v -> recyclerView.scrollToPosition(position));
        indexBar.addView(mark);
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return (int) rows.get(position)[0];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter<?> header : headers) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            int type = (int) row[0];
            holder.itemView.setOnClickListener(null);
            if (type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, (String) row[1]);
            } else if (type == TYPE_CONTENT) {
                IndexableAdapter raw = adapter;
                raw.onBindContentViewHolder(holder, (IndexableEntity) row[1]);
                holder.itemView.setOnClickListener(v -> {
                    if (raw.contentClickListener != null) {
                        raw.contentClickListener.onItemClick(v, (int) row[2], holder.getBindingAdapterPosition(), row[1]);
                    }
                });
            } else {
                IndexableHeaderAdapter header = (IndexableHeaderAdapter) row[2];
                header.onBindContentViewHolder(holder, row[1]);
                holder.itemView.setOnClickListener(v -> {
                    if (header.headerClickListener != null) {
                        header.headerClickListener.onItemClick(v, holder.getBindingAdapterPosition(), row[1]);
                    }
                });
            }
        }
    }
}
