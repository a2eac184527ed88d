// Stand-in for me.yokeyword.indexablerv.IndexableEntity (IndexableRecyclerView, not served by the registry): an item
// that an IndexableLayout groups by the first letter of getFieldIndexBy(); it is handed that text's pinyin.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldPinyin(String pinyin);
}
