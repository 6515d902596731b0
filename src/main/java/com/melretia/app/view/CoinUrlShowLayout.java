/*
 * Row of up to three link texts, each showing a URL; tapping one passes the current title and that
 * URL to IntentUtils.startActivityWebPage. setUrl drops empty strings, appends the rest to a list,
 * then shows one text view per entry and hides the others. onClick maps the tapped view to its
 * list index. The title is null until setTitle is called, so it should be set before any click.
 */
package com.melretia.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melretia.app.R;
import com.melretia.app.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CoinUrlShowLayout extends LinearLayout implements View.OnClickListener {

    private TextView urlOneView, urlTwoView, urlThreeView;
    private String title;
    /**
     * The initial capacity of three matches the three text views, but the list has no limit
     * because setUrl only ever appends.
     */
    private List<String> urls;
    /**
     * Saved at construction and used as the context when starting the web page.
     */
    private Context context;

    public CoinUrlShowLayout(Context context) {
        super(context);
        initView(context);
    }

    public CoinUrlShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coin_url_show, this);
        urlOneView = view.findViewById(R.id.tvCoinUrlOne);
        urlTwoView = view.findViewById(R.id.tvCoinUrlTwo);
        urlThreeView = view.findViewById(R.id.tvCoinUrlThree);

        urlOneView.setOnClickListener(this);
        urlTwoView.setOnClickListener(this);
        urlThreeView.setOnClickListener(this);

        urls = new ArrayList<>(3);
    }

    /**
     * Views map to indexes 0 to 2 in order. setUrl makes a view visible only when its index exists
     * in the list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCoinUrlOne:
                IntentUtils.startActivityWebPage(context, title, urls.get(0));
                break;
            case R.id.tvCoinUrlTwo:
                IntentUtils.startActivityWebPage(context, title, urls.get(1));
                break;
            case R.id.tvCoinUrlThree:
                IntentUtils.startActivityWebPage(context, title, urls.get(2));
                break;
        }
    }

    /**
     * URLs are added to those from earlier calls rather than replacing them. For example,
     * setUrl("a") followed by setUrl("b", "") leaves two entries and shows two views. A null or
     * empty argument adds nothing but still refreshes visibility.
     */
    public void setUrl(String... url) {
        if (url != null && url.length > 0) {
            for (String u : url) {
                if (!TextUtils.isEmpty(u)) {
                    urls.add(u);
                }
            }
        }
        // With more than three urls no case matches and visibility is left unchanged.
        switch (urls.size()) {
            case 0:
                urlOneView.setVisibility(GONE);
                urlTwoView.setVisibility(GONE);
                urlThreeView.setVisibility(GONE);
                return;
            case 1:
                urlOneView.setText(urls.get(0));
                urlOneView.setVisibility(VISIBLE);
                urlTwoView.setVisibility(GONE);
                urlThreeView.setVisibility(GONE);
                return;
            case 2:
                urlOneView.setText(urls.get(0));
                urlTwoView.setText(urls.get(1));
                urlOneView.setVisibility(VISIBLE);
                urlTwoView.setVisibility(VISIBLE);
                urlThreeView.setVisibility(GONE);
                return;
            case 3:
                urlOneView.setText(urls.get(0));
                urlTwoView.setText(urls.get(1));
                urlThreeView.setText(urls.get(2));
                urlOneView.setVisibility(VISIBLE);
                urlTwoView.setVisibility(VISIBLE);
                urlThreeView.setVisibility(VISIBLE);
                return;
        }
    }

    /**
     * Null becomes an empty string, and returning this lets the call be chained with setUrl.
     */
    public CoinUrlShowLayout setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }
}
