/*
 * Computes totals and selection state for a shopping-cart list of view models, skipping any
 * element that is not an ItemShoppingCartVModel. Money totals count only selected items that are
 * not point-priced, while countSelectedPoints sums only selected point-priced items.
 * sumDiscountedTotal looks up item groups by the key from buildActivityKey and subtracts each
 * "minus" rule's reduction once its group's selected subtotal reaches the threshold.
 */
package com.rensavio.android.util.shoppingcart;

import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description ：购物车金额计算辅助
 */
public class ShoppingCartUtils {

    private static double sumNonPointPrice(List<? extends BaseViewModel> items) {
        double total = 0;
        for (BaseViewModel baseViewModel : items) {
            if (baseViewModel instanceof ItemShoppingCartVModel) {
                ItemShoppingCartVModel item = (ItemShoppingCartVModel) baseViewModel;
                // Example: selected money items priced 30 and 20 plus a selected point item give
                // 50.
                total += item.getSelected().get() && !item.isPointType() ? item.getTotalPrice() : 0;
            }
        }
        return total;
    }

    public static double sumSelectedPrice(List<? extends BaseViewModel> items) {
        if (Collections.isEmpty(items)) {
            return 0D;
        }
        return sumNonPointPrice(items);
    }

    public static double sumDiscountedTotal(List<ProductActivitiesEntity> rules,
                                            HashMap<String, List<ItemShoppingCartVModel>> groups) {
        double total = 0;
        // Only groups reached through a rule are summed, so items stored under keys that match no
        // rule are left out of the total.
        if (Collections.isEmpty(groups) || Collections.isEmpty(rules)) return total;
        for (ProductActivitiesEntity rule : rules) {
            // The map key must equal buildActivityKey of the rule exactly for that group to be
            // found.
            List<ItemShoppingCartVModel> group = groups.get(buildActivityKey(rule));
            double subtotal = ShoppingCartUtils.sumSelectedPrice(group);
            // Example: a minus rule with enough 100 and minus 20 turns a subtotal of 120 into 100,
            // while a subtotal of 90 stays 90. Other rule types add the subtotal unchanged.
            if (Strings.isEquals("minus", rule.getType()) && subtotal >= rule.getEnough().doubleValue()) {
                total += subtotal - rule.getMinus().doubleValue();
            } else {
                total += subtotal;
            }
        }
        return total;
    }

    public static String buildActivityKey(ProductActivitiesEntity entity) {
        // Joins id and type with no separator, so id 12 with type minus gives "12minus"; a null
        // entity gives an empty key.
        return entity == null ? "" : entity.getId() + entity.getType();
    }

    public static ArrayList<String> getSelectedCartIds(List<BaseViewModel> items) {
        ArrayList<String> ids = new ArrayList<>();
        if (Collections.isNotEmpty(items)) {
            for (BaseViewModel baseViewModel : items) {
                if (baseViewModel instanceof ItemShoppingCartVModel) {
                    ItemShoppingCartVModel item = (ItemShoppingCartVModel) baseViewModel;
                    if (item.getSelected().get()) {
                        ids.add(item.getCartId().getValue());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * 非空列表中所有购物车条目都已选中时返回 true
     */
    public static boolean allSelected(List<BaseViewModel> items) {
        // An empty list gives false, but non-cart entries are skipped, so a non-empty list with no
        // cart items gives true.
        if (Collections.isNotEmpty(items)) {
            for (BaseViewModel baseViewModel : items) {
                if (baseViewModel instanceof ItemShoppingCartVModel) {
                    ItemShoppingCartVModel item = (ItemShoppingCartVModel) baseViewModel;
                    if (!item.getSelected().get()) return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int countSelectedPoints(List<BaseViewModel> items) {
        int points = 0;
        if (Collections.isNotEmpty(items)) {
            for (BaseViewModel baseViewModel : items) {
                if (baseViewModel instanceof ItemShoppingCartVModel) {
                    ItemShoppingCartVModel item = (ItemShoppingCartVModel) baseViewModel;
                    if (item.isPointType()) {
                        // Example: selected point items worth 5 and 8 plus an unselected one worth
                        // 3 give 13.
                        points += item.getSelected().get() ? item.getTotalPoint() : 0;
                    }
                }
            }
        }
        return points;
    }

}
