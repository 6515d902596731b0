/*
 * Empty lazy fragment base that adds nothing to BaseLazyFragment.
 */
package com.melretia.app.base;

public abstract class BaseRankListFragment extends BaseLazyFragment {
}
