/*
 * Orders search items with a Collator applied to their component2() values, giving locale-aware
 * alphabetical order.
 */
package mimedex

import java.text.Collator

public class CollatorComparator(private val collator: Collator) : Comparator<SearchItem> {
    public override fun compare(a: SearchItem, b: SearchItem): Int = collator.compare(a.component2(), b.component2())
}
