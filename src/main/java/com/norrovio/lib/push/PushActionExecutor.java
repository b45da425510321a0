/*
 * Turns a push Bundle into a system notification or a directly shown in-app. A static map links
 * type letters to three PushActionHandler objects. chooseAction finds the handler for the type and
 * checks required keys; messages with expireDate need a smaller key set. showNotification then
 * always builds a notification, including channel, sound, vibration, dismiss intent and optional
 * big picture, and records the last push time. The handler may display the content itself, and the
 * notification is posted only when it does not. A DISPLAYED callback follows in both cases.
 */
package com.norrovio.lib.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norrovio.lib.AmAppConfig;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.helper.AppIcons;
import com.norrovio.lib.helper.PreferencesGateway;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.model.Event;
import com.google.android.gms.common.util.ArrayUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PushActionExecutor {
	private static final String CHANNEL_PREFIX = "NORROVIO";
	/**
	 * Filled once in the static initializer and shared by all instances; getActions returns this
	 * same map, so changes made through it affect every executor.
	 */
	private static final Map<String, PushActionHandler> actions = new HashMap<>();
	private final Bundle extras;
	private final Context context;
	private final AmAppConfig config;
	/**
	 * Keys that must be non-empty when expireDate is present.
	 */
	private static final String[] SILENT_PUSH_REQUIRED_KEYS = new String[]{"pushId", "url", "type", "cid", "mid"};
	/**
	 * Standard pushes also need "title" and "msg", making seven keys.
	 */
	private static final String[] STANDARD_PUSH_REQUIRED_KEYS = ArrayUtils.concat(SILENT_PUSH_REQUIRED_KEYS, new String[] {"title", "msg"});

	static {
		// Keys are whatever getPushTypeLetterToUpper returns; chooseAction matches the incoming
		// type against them exactly, without any case conversion.
		actions.put(PushActionTypes.URL.getPushTypeLetterToUpper(), new PushActionUrl());
		actions.put(PushActionTypes.ADVANCED_IN_APP.getPushTypeLetterToUpper(), new AdvancedInAppCreator());
		actions.put(PushActionTypes.NOTIFICATION.getPushTypeLetterToUpper(), new PushActionNotification());
	}

	public static Map<String, PushActionHandler> getActions() {
		return actions;
	}

	public PushActionExecutor(Bundle extras, Context context) {
		this.extras = extras;
		this.context = context;
		this.config = new AmAppConfig(context);
	}

	public void chooseAction(String pushType) {
		Log.d("PushAction", String.valueOf(pushType));
		if (StringTools.hasLength(pushType)) {
			PushActionHandler action = actions.get(pushType);
			// An unknown type or a missing required key means nothing is built, shown or reported.
			if (action != null && validatePushKeys()) {
				showNotification(action);
			}
		}
	}

	/**
	 * Returns the same builder. It is left unchanged unless both attachment fields are set and the
	 * type looks like jpg or png. The image is downloaded on the calling thread, and an
	 * IOException leaves the builder without a picture.
	 */
	public NotificationCompat.Builder richPushNotification(NotificationCompat.Builder builder) {
		final String attType = extras.getString("att-type");
		final String attUrl = extras.getString("att-url");
		if (!StringTools.hasLength(attType) || !StringTools.hasLength(attUrl) || !isImage(attType)) {
			return builder;
		}
		final NotificationCompat.BigPictureStyle big = new NotificationCompat.BigPictureStyle();
		try {
			final URL url = new URL(attUrl);
			try (InputStream stream = (InputStream) url.getContent()) {
				final Bitmap image = BitmapFactory.decodeStream(stream);
				big.bigPicture(image);
				builder.setStyle(big);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder;
	}

	private boolean isImage(String attType) {
		// Substring test on the lower-cased type: "image/PNG" passes, and "image/jpeg" fails
		// because it does not contain "jpg".
		return attType.toLowerCase().contains("jpg") || attType.toLowerCase().contains("png");
	}

	private boolean validatePushKeys() {
		// The presence of expireDate alone decides which key set applies.
		if (extras.getString("expireDate") != null) return validate(extras, SILENT_PUSH_REQUIRED_KEYS);
		else {
			return validate(extras, STANDARD_PUSH_REQUIRED_KEYS);
		}
	}

	private boolean validate(Bundle extras, String[] keys) {
		for (String key : keys) {
			// Both a missing key and an empty value fail validation.
			if (!StringTools.hasLength(extras.getString(key))) return false;
		}
		return true;
	}

	private NotificationCompat.Builder createAndShowNotification() {
		String channelId = config.getNotificationChannelId();
		// Channels exist from API 26. A channel's sound is fixed once it is created, so each "sn"
		// gets its own channel, e.g. "bell" becomes "NORROVIO_bell".
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// A non-empty "sn" replaces the configured channel id; without it, the configured id
			// is used.
			if (extras.getString("sn") != null && !extras.getString("sn").isEmpty()) {
				channelId = CHANNEL_PREFIX + "_" + extras.getString("sn");
			}
			createChannel(notificationManager, channelId);
		}

		PendingIntent dismissIntent = createDismissIntent();
		// Recorded before the handler runs, so the time is saved even when no system notification
		// gets posted.
		setLastPushTime();
		return richPushNotification(buildNotification(dismissIntent, channelId));
	}

	private void showNotification(PushActionHandler action) {
		NotificationCompat.Builder builder = createAndShowNotification();
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// A true result means the handler displayed the content itself, and the built notification
		// is discarded.
		boolean isShown = action.setNotificationActionAndCheckIfShown(builder, context, extras);
		if (!isShown) {
			Notification notification = builder.build();
			// The fixed id 0 makes each post replace the previous notification posted here.
			notificationManager.notify(0, notification);
		}
		executeDisplayedAction();
	}

	private void executeDisplayedAction() {
		try {
			PushCallbackDto pushCallbackDto = new PushCallbackDto(extras);
			// Failures while building or sending the callback are only logged, so the display
			// itself is not affected.
			AmMonitor.sendGcmActionCallbackAsync(context, pushCallbackDto, PushCallback.DISPLAYED, Event.EventType.PUSH_CALLBACK, null);
		} catch (Exception e) {
			Log.e("NorroVio", "Error occurred while synchronizing push displayed event", e);
		}
	}

	private NotificationCompat.Builder buildNotification(PendingIntent intent, String channelId) {
		AppIcons appIcons = new AppIcons(context);
		// A configured icon of 0 counts as unset and falls back to AppIcons.
		int iconId = config.getSmallIcon() == 0 ? appIcons.getSmallIconId() : config.getSmallIcon();

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(iconId).setLargeIcon(appIcons.getLargeIconBitmap())
				.setContentTitle(extras.getString("title")).setStyle(new NotificationCompat.BigTextStyle().bigText(extras.getString("msg")))
				.setContentText(extras.getString("msg")).setAutoCancel(true);

		if (config.isSoundActive()) {
			resolveSound(builder);
		}
		if (config.isVibrationActive()) {
			// Vibration pattern: a 500 ms delay, then 500 ms of vibration.
			long[] pattern = {500, 500};
			builder.setVibrate(pattern);
		}
		builder.setDeleteIntent(intent);
		return builder;
	}

	private void resolveSound(NotificationCompat.Builder builder) {
		String soundName = extras.getString("sn");
		if (soundName == null || soundName.isEmpty() || !soundName.matches("^[a-zA-Z0-9_]*$")) {
			builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
		} else {
			builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName));
		}
	}

	private void setLastPushTime() {
		new PreferencesGateway(context).setLastPushTime();
	}

	private PendingIntent createDismissIntent() {
		Intent intent = new Intent(context, PushDismissIntent.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtras(extras);
		intent.setAction("dismissNotification" + System.currentTimeMillis());
		// Request code 0 is shared, but the timestamped action keeps each PendingIntent separate.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
	}

	private void createChannel(NotificationManager notificationManager, String channelId) {
		// An existing channel is reused as it is; the settings below apply only when a channel is
		// first created.
		if (notificationManager == null || notificationManager.getNotificationChannel(channelId) != null) return;

		// The name counts existing channels; for example, two existing channels give "Channel 2".
		CharSequence name = "Channel " + notificationManager.getNotificationChannels().size();
		String description = "Receiving notification";
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
		mChannel.setDescription(description);
		mChannel.enableLights(true);
		mChannel.setLightColor(Color.GREEN);
		mChannel.enableVibration(config.isVibrationActive());

		AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
		String soundName = extras.getString("sn");
		// Without "sn", the channel keeps the system default sound.
		if (StringTools.hasLength(soundName)) {
			mChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName), attributes);
		}

		notificationManager.createNotificationChannel(mChannel);
	}


}
