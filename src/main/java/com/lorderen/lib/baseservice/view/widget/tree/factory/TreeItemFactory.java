/*
 * Builds tree nodes from plain data objects and flattens node trees into one linear list. Every
 * create overload ends in createItemOfClassWithListener, which takes the node class from the
 * caller or from the data class's ItemBinding annotation. That annotation can also route through
 * TreeItemRegistry by an integer field. The method then instantiates the class reflectively,
 * attaches the data and parent, and applies any SpanLayout span size. The list variants map each
 * element and drop those that yield null. flattenItems and flattenParent call each other
 * recursively, emitting each node before its descendants.
 */
package com.lorderen.lib.baseservice.view.widget.tree.factory;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.ItemBinding;
import annotations.SpanLayout;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import tree.ParentNode;
import tree.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreeItemFactory {

    private static final HashMap<Class, Class<? extends TreeNode>> itemClassCache = new HashMap<>();

    public static TreeNode createItem(Object data) {
        return createItemOfClassWithListener(data, null, null);
    }

    @Nullable
    public static TreeNode createItemWithListener(Object data, @Nullable ParentNode parentNode) {
        return createItemOfClassWithListener(data, null, parentNode);
    }

    /**
     * create with given item class type
     */
    @Nullable
    public static TreeNode createItemOfClass(Object data, @Nullable Class itemClass) {
        return createItemOfClassWithListener(data, itemClass, null);
    }

    @Nullable
    public static TreeNode createItemOfClassWithListener(Object data, @Nullable Class itemClass, @Nullable ParentNode parentNode) {
        // Stays null until instantiation succeeds; if a later step throws something other than
        // ClassCastException, the outer catch prints it and the node built so far is still
        // returned.
        TreeNode node = null;
        try {
            try {
                if (itemClass == null) {
                    // A null data reaches getClass here and throws; the outer catch turns that
                    // into a null result.
                    itemClass = getItemClassByDataClass(data);
                }
                if (itemClass == null) {
                    return null;               //ignore data which can not be binded to an itemClass
                }
                // Needs an accessible no-arg constructor; a class that is not a TreeNode fails the
                // cast and yields null.
                node = (TreeNode) itemClass.newInstance();
            } catch (ClassCastException e) {
                return null;
            }

            try {
                node.setData(data);
                node.setParent(parentNode);
                // Span size is read from the node class, not the data class.
                SpanLayout itemClassAnnotation = (SpanLayout) itemClass.getAnnotation(SpanLayout.class);

                if (itemClassAnnotation != null) {
                    node.setSpanSize(itemClassAnnotation.spanSize());
                }
            } catch (ClassCastException e) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return node;
    }

    public static List<TreeNode> createItems(@Nullable List datas) {
        return createItemsOfClassWithListener(datas, null, null);
    }

    public static List<TreeNode> createItemsWithListener(@Nullable List datas, @Nullable ParentNode parentNode) {
        return createItemsOfClassWithListener(datas, null, parentNode);
    }

    public static List<TreeNode> createItemsOfClass(@Nullable List datas, Class<? extends TreeNode> itemClass) {
        return createItemsOfClassWithListener(datas, itemClass, null);
    }

    public static List<TreeNode> createItemsOfClassWithListener(@Nullable List datas, Class<? extends TreeNode> itemClass, @Nullable ParentNode parentNode) {
        // A null list gives null, while an empty list gives an empty list.
        if (datas == null) {
            return null;
        }
        int size = datas.size();
        ArrayList<TreeNode> items = new ArrayList<TreeNode>();

        for (int i = 0; i < size; i++) {
            // Unbindable elements are skipped, so three inputs with one unbound give two nodes and
            // later indices shift.
            final TreeNode node = createItemOfClassWithListener(datas.get(i), itemClass, parentNode);
            if (null != node) {
                items.add(node);
            }
        }
        return items;
    }

    /**
     * 将父节点递归展开得到所有可能的子节点(即children)，本方法用于将父节点展开得到一组同级的子节点，以便加入到树中
     *
     * @param flattenMode SHOW_ALL 全部展开，SHOW_EXPAND 只展开已展开的父节点
     */
    @NonNull
    public static ArrayList<TreeNode> flattenParent(@Nullable ParentNode parent, @NonNull TreeRecyclerType flattenMode) {
        if (parent == null) {
            return new ArrayList<>();
        } else {
            List<TreeNode> children = parent.getChildren();
            return flattenItems(children, flattenMode);
        }
    }

    /**
     * 将子节点列表按展开方式递归展开成一个线性列表
     *
     * @param flattenMode SHOW_ALL 全部展开，SHOW_EXPAND 只展开已展开的父节点
     */
    @NonNull
    public static ArrayList<TreeNode> flattenItems(@Nullable List<TreeNode> children, @NonNull TreeRecyclerType flattenMode) {
        ArrayList<TreeNode> items = new ArrayList<TreeNode>();
        if (children == null) {
            return items;
        }
        // Pre-order walk: for children [A expanded with child B, C], SHOW_EXPAND gives [A, B, C];
        // with A collapsed it gives [A, C]. SHOW_ALL always gives [A, B, C].
        for (int i = 0, size = children.size(); i < size; i++) {
            //需要展开子节点
            TreeNode tempItem = children.get(i);
            items.add(tempItem);
            if (tempItem instanceof ParentNode)
            {

                //需要考虑每一个parent是不是会被展开
                List<TreeNode> childItems = null;
                // Any other mode leaves childItems null, so only the parent itself is added.
                switch (flattenMode) {
                    case SHOW_ALL:
                        childItems = flattenParent((ParentNode) tempItem, flattenMode);
                        break;
                    case SHOW_EXPAND:
                        ParentNode parentItem = (ParentNode) tempItem;
                        if (parentItem.isExpanded())
                            childItems = flattenParent(parentItem, flattenMode);
                        break;
                }

                if (childItems != null && childItems.size() > 0) {
                    items.addAll(childItems);
                }
            }
        }
        return items;
    }

    @Nullable
    private static Class<? extends TreeNode> getItemClassByDataClass(Object data) {
        Class klass = data.getClass();
        ItemBinding itemClassBinder = (ItemBinding) klass.getAnnotation(ItemBinding.class);
        if (itemClassBinder != null) {

            Class destItemClazz = itemClassBinder.iClass();

            String fieldName = itemClassBinder.bindField();
            // bindField is empty, just use static item class
            if (TextUtils.isEmpty(fieldName)) {
                return destItemClazz;
            }

            try {
                // getField finds only public fields. The value's text is parsed as an int, e.g. a
                // field holding 3 looks up registry type 3. An unregistered type returns null
                // rather than the fixed class. A null value or non-numeric text throws here and
                // ends as a null node in the caller.
                return TreeItemRegistry.getItemClass(Integer.valueOf(klass.getField(fieldName).get(data).toString()));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Only a missing or inaccessible field falls back to the annotation's fixed class.
            return destItemClazz;
        }
        return null;
    }
}
