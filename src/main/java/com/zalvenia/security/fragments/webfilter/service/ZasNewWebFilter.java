/*
 * Runs as an accessibility service that reads address-bar text from a fixed set of browsers and
 * redirects blocked domains to a block page. Each event from a listed browser is walked by `dfs`,
 * and `checkUrl` looks up each domain against category lists from `SiteDb` and the user's own list
 * from `domainsDB()`. Those lists are loaded when the service connects, and reloaded when they are
 * empty or the reload flag in `SP` is set. The web filter flag covers the `webfilter` category.
 * The parental lock flag covers the other categories, checked per active category, and the own
 * list. The static `isAccessibilityEnabled` also serves the settings screen and clears both flags
 * whenever it reports false.
 */
package com.zalvenia.security.fragments.webfilter.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.fragments.parental.web.DomainToBlock;
import com.zalvenia.security.fragments.webfilter.database.SiteDb;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ZasNewWebFilter extends AccessibilityService {

	/**
	 * Holds one result per URL: a flag for each source that blocks it, the matched category (set
	 * even when no flag is raised), and the parsed domain (null when unparsable).
	 */
	private class UrlCheckResult {
		boolean isWfBlocked = false;
		boolean isOwnListBlocked = false;
		boolean isPBlocked = false;
		String category = null;
		String domain;
	}

	/**
	 * The value "webfilter" marks sites for the general web filter, as opposed to the
	 * parental-lock categories.
	 */
	public static final String PL_NONE = "webfilter";
	public static final String PL_GAMBLING = "gambling";
	public static final String PL_SOCIAL = "social";
	public static final String PL_PORNO = "porno";
	public static final String PL_DATING = "dating";
	public static final String PL_GAMES = "games";
	public static final String PL_SHOPS = "shops";
	public static final String PL_TORRENTS = "torrents";
	public static final String PL_OWN_FILTER = "own_filter";

	/**
	 * Categories queried from `SiteDb`, in this order. `PL_OWN_FILTER` is absent because the own
	 * list comes from the domain DAO.
	 */
	public static final String[] CATEGORIES = new String[] {
		PL_GAMBLING,
		PL_SOCIAL,
		PL_PORNO,
		PL_DATING,
		PL_GAMES,
		PL_SHOPS,
		PL_TORRENTS,
		PL_NONE
	};

	/**
	 * Set from `getServiceInfo()` each time the service connects.
	 */
	public static AccessibilityServiceInfo serviceInfo;
	private ArrayList<BadSite> badSites;
	/**
	 * Holds the names from the user's blocked-domains table; it is filled only by
	 * `reloadBadSites`.
	 */
	private List<String> ownFilterList;

	public static boolean isAccessibilityEnabled(Context context) {
		Utils.init(context);
		int accessibilityEnabled = 0;
		// Built as the "package/class" form used by entries of `ENABLED_ACCESSIBILITY_SERVICES`.
		final String service = "com.zalvenia.scanner" + "/" + ZasNewWebFilter.class.getName();
		try {
			// A missing setting leaves the value at 0, which is treated as disabled.
			accessibilityEnabled = Settings.Secure.getInt(
					context.getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Settings.SettingNotFoundException error) {
			error.printStackTrace();
		}
		// The enabled-services setting is a colon-separated list, so each entry is compared
		// case-insensitively with `service`.
		TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

		if (accessibilityEnabled == 1) {
			String settingValue = Settings.Secure.getString(
					context.getContentResolver(),
					Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
			if (settingValue != null) {
				mStringColonSplitter.setString(settingValue);
				while (mStringColonSplitter.hasNext()) {
					String accessibilityService = mStringColonSplitter.next();

					if (accessibilityService.equalsIgnoreCase(service)) {
						Log.v("ISACCENABLED", "isAccessibilityEnabled TRUE");
						return true;
					}
				}
			}
		}
		Log.v("ISACCENABLED", "isAccessibilityEnabled FALSE");

		// turning PL off in shared
		SP.setParentalLockEnabled(false);
		SP.setWebfilterEnabled(false);
		return false;
	}

	private String getDomainName(String url) {
		// A scheme is added so that bare address-bar text like "site.org/page" can be parsed by
		// `Utils.getDomainName`.
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		String domain = Utils.getDomainName(url);
		// Text without a dot, such as a typed search word, gives a null domain, so no lookup is
		// made for it.
		if (domain == null || !domain.contains(".")) {
			domain = null;
		}

		return domain;
	}

	private UrlCheckResult checkUrl(String url) {
		UrlCheckResult result = new UrlCheckResult();
		result.domain = getDomainName(url);

		if (badSites == null) {
			badSites = new ArrayList<>();
		}

		SP.init(getBaseContext());
		// Lists are loaded on first use or when another component sets the reload flag, and the
		// flag is cleared afterwards.
		if (badSites.isEmpty() || SP.getReloadSites()) {
			reloadBadSites();
			if (SP.getReloadSites()) {
				SP.setReloadSites(false);
			}
		}

		if (result.domain != null && !result.domain.isEmpty()) {
			Timber.d("checkUrl: checking %s/%d", result.domain, badSites.size());
			// `BadSite.equals` compares only `host`, so the empty category in this probe does not
			// matter. Hosts must match exactly, and the first entry wins, so a host stored under
			// two categories takes the one that comes first in `CATEGORIES`.
			int pos = badSites.indexOf(new BadSite(result.domain, ""));
			if (pos != -1) {
				Timber.d("checkUrl: blocking %s/%d", result.domain, badSites.size());
				BadSite badSite = badSites.get(pos);
				result.category = badSite.category;
				// The web filter blocks only sites in the general `webfilter` category.
				if (SP.getWebFilterEnabled() && badSite.category.equals(PL_NONE)) {
					Log.v("URL", "isWfBlocked");
					result.isWfBlocked = true;
				}
				// Parental lock blocks a site from any other category, but only if that category
				// is switched on in `SP`.
				if (SP.getParentalLockEnabled() && !badSite.category.equals(PL_NONE) && SP.isPLCategoryActive(badSite.category)) {
					result.isPBlocked = true;
					Log.v("URL", "isPBlocked");
				}
			}
			// The own list is checked even when the domain is not in `badSites`.
			if (SP.getParentalLockEnabled() && SP.isPLCategoryActive(PL_OWN_FILTER) && ownFilterList.contains(result.domain)) {
				Log.v("URL", "isOwnListBlocked");
				result.isOwnListBlocked = true;
			}
		}

		return result;
	}

	private void reloadBadSites() {
		try {
			// A fresh list replaces the old one, so stale entries do not survive a reload.
			badSites = new ArrayList<>();
			SiteDb siteDb = new SiteDb(getBaseContext());
			SQLiteDatabase db = siteDb.getReadableDatabase();
			for (String category : CATEGORIES) {
				try {
					// Each category is a separate query. A query error is logged and skipped, so
					// the other categories still load.
					Cursor c = db.rawQuery("SELECT url FROM sites WHERE cat='" + category + "'", null);
					while (c.moveToNext()){
						BadSite site = new BadSite(c.getString(c.getColumnIndex("url")), category);
						badSites.add(site);
					}
					c.close();
				} catch (SQLException e){
					e.printStackTrace();
				}
			}
			Timber.v("Sites count: %d", badSites.size());
			db.close();
			// Only the names are kept, because `checkUrl` needs just string membership.
			List<DomainToBlock> blockedDomains = ZApplication.domainsDB().getAll();
			ownFilterList = new ArrayList<>();
			for (DomainToBlock domain : blockedDomains) {
				ownFilterList.add(domain.getName());
			}
			Timber.d("reloadBadSites: ownFilterList %d, general list %d", ownFilterList.size(), badSites.size());
		} catch (SQLiteDiskIOException e) {
			e.printStackTrace();
		}
	}

	private class BadSite {
		String host;
		String category;

		BadSite(String host, String category) {
			this.host = host;
			this.category = category;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == null)
				return false;

			if (obj == this)
				return true;

			if (! (obj instanceof BadSite) )
				return false;

			BadSite temp = (BadSite)obj;

			return temp.host.equals(this.host);
		}
	}

	/**
	 * Events from other packages are ignored, and the settings screen uses the same list to show
	 * protected browsers.
	 */
	public static final ArrayList<String> browsers = new ArrayList<>();
	static {
		browsers.add("com.opera.browser");
		browsers.add("com.opera.mini.native");
		browsers.add("com.android.chrome");
		browsers.add("com.android.browser");
		browsers.add("org.mozilla.firefox");
		browsers.add("com.yandex.browser");
		browsers.add("com.amazon.cloud9");
		browsers.add("com.jiubang.browser");
		browsers.add("com.boatgo.browser");
		browsers.add("com.mx.browser");
		browsers.add("com.cloudmosa.puffinFree");
		browsers.add("com.ksmobile.cb");
	}

	@Override
	public void onServiceConnected() {
		// Loads both lists as soon as the service is bound, so the first event does not pay for
		// it.
		serviceInfo = getServiceInfo();
		reloadBadSites();
	}

	@Override
	public void onDestroy() {
		try {
			// Clears both flags so the screens show protection as off once the service is gone.
			SP.setWebfilterEnabled(false);
			SP.setParentalLockEnabled(false);
		} catch (NullPointerException ignored) {
			ignored.printStackTrace();
		}
	}

	/**
	 * Opens the block page through a VIEW intent aimed at the browser that showed the domain. The
	 * application id extra asks that browser to reuse its window.
	 */
	private void sendBlockIntent(String intentPackage, String cat, String blockedDomain) {
		Log.v("DFS", "sendBlockIntent");

		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
				Intent.FLAG_FROM_BACKGROUND |
				Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setAction("android.intent.action.VIEW");

		intent.setPackage(intentPackage);
		intent.putExtra("com.android.browser.application_id", intentPackage);

		// Url query format is:
		// module=pl&cat=porno&lang=ru&logo=partner&url=domain&r=999999999
		// module = webfilter or pl

		long now = System.currentTimeMillis();
		// A null category produces `module=webfilter&cat=webfilter`, and the own-list and general
		// filter blocks both pass null. A category such as "porno" produces `module=pl&cat=porno`.
		// The `r` timestamp makes each URL distinct.
		String uri = "http://blockpage.example/blocked/index.php?module="
				+ (cat==null ? "webfilter" : "pl")
				+ "&cat="
				+ (cat==null ? "webfilter" : cat)
				+ "&lang="
				+ getString(R.string.blocked_page_lang)
				+ "&logo=zillya&url="
				+ blockedDomain
				+ "&r="
				+ Long.toString(now);
		intent.setData(Uri.parse(uri));

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			// If the target browser cannot handle the intent, it is sent again without the package
			// so the system picks a handler.
			intent.setPackage(null);
			intent.removeExtra("com.android.browser.application_id");
			try {
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		SP.init(getBaseContext());
		// Nothing is inspected while both features are off.
		if (SP.getWebFilterEnabled() || SP.getParentalLockEnabled()) {
			if (event.getPackageName() == null) {
				return;
			}

			if (browsers.contains(event.getPackageName().toString())) {
				String intentPackage = event.getPackageName().toString();
				AccessibilityNodeInfo source = event.getSource();

				ArrayList<String> urls = null;
				try {
					// Deep or large window trees can exhaust the stack or memory. Those errors are
					// caught and the event is dropped.
					urls = dfs(source, intentPackage, null);
				} catch (OutOfMemoryError | StackOverflowError e) {
					e.printStackTrace();
				}
				if (urls == null) {
					return;
				}

				// URLs are checked in the order they were collected, with the web filter tested
				// first, then the own list, then parental categories. The first hit opens one
				// block page and stops the loop.
				for (String url : urls) {
					UrlCheckResult result = checkUrl(url);
					if (result.isWfBlocked && SP.getWebFilterEnabled()) {
						sendBlockIntent(intentPackage, null, result.domain);
						break;
					}

					if (result.isOwnListBlocked && SP.getParentalLockEnabled()) {
						sendBlockIntent(intentPackage, null, result.domain);
						break;
					}

					if (result.isPBlocked && SP.getParentalLockEnabled()) {
						sendBlockIntent(intentPackage, result.category, result.domain);
						break;
					}
				}
			}
		}
	}

	@Override
	public void onInterrupt() {

	}



	/*
	 * Depth-first search collecting address bar texts of a browser window
	 * */
	public ArrayList<String> dfs(AccessibilityNodeInfo node, String pkg,
	                             ArrayList<String> result)
			throws StackOverflowError {
		// Nested calls receive the shared list and append to it directly, returning null. Only the
		// top-level call creates the list and returns it, and a null root yields null.
		if (node == null)
			return null;
		boolean root = false;
		if (result == null) {
			root = true;
			result = new ArrayList<String>();
		}

		// Non-empty `EditText` text is collected for any browser. Yandex and Firefox also expose
		// the address through a `TextView` with a specific view id.
		if (node.getText() != null
				&& node.getText().length() > 0
				&& node.getClassName().equals("android.widget.EditText")) {
			result.add(node.getText().toString());
		} else if (pkg.equals("com.yandex.browser")) {
			if (node.getText() != null
					&& node.getText().length() > 0
					&& node.getClassName().equals("android.widget.TextView")
					&& node.getViewIdResourceName() != null
					&& node.getViewIdResourceName().equals("com.yandex.browser:id/bro_omnibar_address_title_text")) {
				result.add(node.getText().toString());
			}
		} else if (pkg.equals("org.mozilla.firefox")) {
			if (node.getText() != null
					&& node.getText().length() > 0
					&& node.getClassName().equals("android.widget.TextView")
					&& node.getViewIdResourceName() != null
					&& node.getViewIdResourceName().equals("org.mozilla.firefox:id/url_bar_title")) {
				result.add(node.getText().toString());
			}
		}

		if (node.getChildCount() != 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				ArrayList<String> childs = dfs(node.getChild(i), pkg,
						result);
				if (childs != null)
					result.addAll(childs);
			}
		}

		// Only the top-level call returns the accumulated list.
		if (root) {
			StringBuilder rez = new StringBuilder();
			rez.append(" ----  RESULTS ---- \n");
			for (String r : result)
				rez.append(r + "\n");
			rez.append(" ----          ---- \n");
			return result;
		}

		return null;
	}

}
