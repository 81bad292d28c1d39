// Stands in for com.jude:easyrecyclerview's load-more row (com.jude.easyrecyclerview.adapter), which is
// not served: HeaderFooterAdapter only holds one; nothing in the app sets it.
package com.jude.easyrecyclerview.adapter;

public interface LoadMoreView {
}
