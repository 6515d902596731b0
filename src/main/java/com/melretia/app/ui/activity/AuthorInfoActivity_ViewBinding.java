/*
 * Looks up each @BindView view of AuthorInfoActivity by id in the source view and assigns it to
 * the activity's field, failing if a view is missing or of the wrong type. The follow button also
 * gets a debounced click listener that forwards to bindClickEvent. That view is kept so unbind can
 * remove the listener. unbind clears every field and the listener, and it can run only once.
 */
package com.melretia.app.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.view.AlphasTextView;
import com.melretia.app.view.UserHeadPhotoView;

public class AuthorInfoActivity_ViewBinding<T extends AuthorInfoActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept apart from target.btnFollow so the listener can still be removed after that field is
	 * cleared.
	 */
	private View followButtonView;

	public AuthorInfoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
		target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.ivAuthorBg = Utils.findRequiredViewAsType(source, R.id.ivAuthorBg, "field 'ivAuthorBg'", ImageView.class);
		target.userHeadPhotoView = Utils.findRequiredViewAsType(source, R.id.userHeadPhotoView, "field 'userHeadPhotoView'", UserHeadPhotoView.class);
		target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
		target.tvAuthorTitle = Utils.findRequiredViewAsType(source, R.id.tvAuthorTitle, "field 'tvAuthorTitle'", AlphasTextView.class);
		target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tvUserSign, "field 'tvUserSign'", TextView.class);
		View view;
		// The button is first found as a plain View, so one object serves both the cast field and
		// the click listener.
		view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'bindClickEvent'");
		target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", CircularProgressButton.class);
		followButtonView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
		// double tap does not call bindClickEvent twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.bindClickEvent(clickedView);
			}
		});
		target.tvArticleCount = Utils.findRequiredViewAsType(source, R.id.tvArticleCount, "field 'tvArticleCount'", TextView.class);
		target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tvReadCount, "field 'tvReadCount'", TextView.class);
		target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tvFollowCount, "field 'tvFollowCount'", TextView.class);
		target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Calling unbind again throws, because target is cleared at the end of the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.appBarLayout = null;
		target.collapsingToolbarLayout = null;
		target.ivAuthorBg = null;
		target.userHeadPhotoView = null;
		target.tvUsername = null;
		target.tvAuthorTitle = null;
		target.tvUserSign = null;
		target.btnFollow = null;
		target.tvArticleCount = null;
		target.tvReadCount = null;
		target.tvFollowCount = null;
		target.rvRefreshList = null;

		// Removing the listener means the view no longer holds the activity through it after
		// unbind.
		followButtonView.setOnClickListener(null);
		followButtonView = null;

		this.target = null;
	}
}
