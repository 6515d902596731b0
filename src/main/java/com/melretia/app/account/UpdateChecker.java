/*
 * Posts the local version name to the update-check endpoint. When hasNewVersion finds the server's
 * version newer, it opens the returned URL as a web page from the given activity. The request is
 * kept in a field so cancel can stop it; a new checkUpdate overwrites the field without cancelling
 * the earlier request, and nothing clears the field when the response arrives.
 */
package com.melretia.app.account;

import android.app.Activity;
import android.text.TextUtils;

import com.melretia.app.bean.response.CheckUpdateResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.util.IntentUtils;

public class UpdateChecker
{
    private HttpRequest<CheckUpdateResp> request;

    public void cancel()
    {
        if (request != null)
        {
            request.cancel();
            request = null;
        }
    }

    public void checkUpdate(Activity activity, String localName, final boolean quitNoNewVersion)
    {
        request = new HttpRequest.HttpRequestBuilder<CheckUpdateResp>()
                .urlPath("/bithq/index/check_update").addParam("name", localName)
                .post().build().call(CheckUpdateResp.class, new ResponseListener<CheckUpdateResp>()
                {
                    @Override
                    public void onReqResponse(HttpRequest<CheckUpdateResp> request)
                    {
                        // The local name is the old version, and the server's version is the new
                        // one.
                        if (hasNewVersion(localName, request.response.data.getVersion()))
                        {
                            IntentUtils.startActivityWebPage(activity, "", request.response.data.getUrl());
                        }
                    }

                    @Override
                    public void onReqFailure(HttpRequest<CheckUpdateResp> request)
                    {
                    }
                });
    }

    /**
     * Compares dot-separated numeric parts, only as many as the shorter name has; with those equal,
     * a new name with more parts is newer. For example, "1.2" to "1.3" and "1.2" to "1.2.1" give
     * true, and "1.2.1" to "1.2" gives false.
     */
    public boolean hasNewVersion(String oldVsName, String newVsName)
    {
        // An empty or null name on either side counts as no update.
        if (TextUtils.isEmpty(oldVsName) || TextUtils.isEmpty(newVsName)) return false;
        String[] oldSplit = oldVsName.split("\\.");
        String[] newSplit = newVsName.split("\\.");
        try
        {
            // Equal lengths also take this branch, so identical names such as "1.2" and "1.2" end
            // at the final false. An old "1.2.0" against a new "1.2" is false too.
            if (oldSplit.length >= newSplit.length)
            {
                for (int i = 0; i < newSplit.length; i++)
                {
                    // Parts compare as numbers, not text. An old "1.9" against a new "1.10" gives
                    // 10 > 9, so true.
                    if (Integer.parseInt(newSplit[i]) > Integer.parseInt(oldSplit[i]))
                    {
                        return true;
                    } else if (Integer.parseInt(newSplit[i]) != Integer.parseInt(oldSplit[i]))
                    {
                        return false;
                    }
                }
            } else
            {
                for (int i = 0; i < oldSplit.length; i++)
                {
                    if (Integer.parseInt(newSplit[i]) > Integer.parseInt(oldSplit[i]))
                    {
                        return true;
                    } else if (Integer.parseInt(newSplit[i]) != Integer.parseInt(oldSplit[i]))
                    {
                        return false;
                    }
                }
                // Only reached when every part of the shorter old name matched.
                return true;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            // A part that is not a number, such as "2b" in "1.2b", makes parseInt throw and counts
            // as no update.
            return false;
        }

        return false;
    }

}
