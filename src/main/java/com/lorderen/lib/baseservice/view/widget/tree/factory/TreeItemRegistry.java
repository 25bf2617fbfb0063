/*
 * Keeps a static map from integer type to node class, which the factory consults for field-based
 * bindings. Plain registration overwrites silently. Annotation-based registration reads the types
 * listed in SpanLayout and refuses to rebind a type to a different class.
 */
package com.lorderen.lib.baseservice.view.widget.tree.factory;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import annotations.SpanLayout;
import com.lorderen.lib.baseservice.view.widget.tree.item.TreeItem;
import tree.TreeNode;

public class TreeItemRegistry {

	private static final SparseArray<Class<? extends TreeNode>> itemClassMap = new SparseArray<>();

	/** 根据type获取已注册的Item类 */
	public static Class<? extends TreeNode> getItemClass(int type) {
		// Returns null for a type never registered.
		return itemClassMap.get(type);
	}

	/** 注册Item类,你不应该将一个type映射到多个类,之前的会被覆盖 */
	public static void registerItemClass(int type, Class<? extends TreeNode> itemClass) {
		// A null class is ignored, leaving any existing mapping untouched.
		if (itemClass == null)
			return;
		itemClassMap.put(type, itemClass);
	}

	/** 根据类上的注解注册Item类,type已映射到其他类时抛出异常 */
	public static void registerAnnotatedItemClass(Class<? extends TreeNode> itemClass) {
        SpanLayout itemClassAnnotation = itemClass.getAnnotation(SpanLayout.class);
		if (null == itemClassAnnotation)
			return;
		// Re-registering the same class is a no-op. On a conflict, types earlier in the array stay
		// mapped: for types {1, 2} with 2 already taken, 1 is bound and then the exception is
		// thrown.
		for (Integer type : itemClassAnnotation.type()) {
			Class<? extends TreeNode> value = itemClassMap.get(type);
			if (null == value) {
				itemClassMap.put(type, itemClass);
			} else if (itemClass != value) {
				throw new IllegalStateException("该type映射了一个TreeItemClass,不能再映射其他TreeItemClass");
			}
		}
	}

	/** 批量注册Item类,方法同registerAnnotatedItemClass */
	@SafeVarargs
	public static void registerItemClasses(@NonNull Class<? extends TreeItem>... classes) {
		// Classes are processed in array order, so a conflict stops registration of the rest.
		for (Class<? extends TreeItem> itemClass : classes) {
			registerAnnotatedItemClass((Class) itemClass);
		}
	}
}
