/*
 * List row that groups hero entries into one section reporting HERO_SECTION.
 */
package io.heady.ams.model;

import java.util.ArrayList;
import java.util.List;

public class HeroSection extends TipsItem {

    private List<HeroItem> heroItems = new ArrayList<>();

    /**
     * Copies the entries into its own list, so later changes to the caller's list don't reach this
     * section; a null list throws.
     */
    public HeroSection(List<HeroItem> heroItems) {
        this.heroItems.addAll(heroItems);
    }

    public List<HeroItem> getHeroItems() {
        return heroItems;
    }

    @Override
    public int getViewType() {
        return HERO_SECTION;
    }
}
