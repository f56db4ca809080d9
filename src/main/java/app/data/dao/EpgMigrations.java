package app.data.dao;

import androidx.room.migration.Migration;

import androidx.room.migration.MigrationImpl;

import tvguide.ChannelLambda;

import app.navigation.NavigationMode;

public final class EpgMigrations {
  public static final Migration[] migrations;

  static {
    ChannelLambda from23Callback = new ChannelLambda(2);
    MigrationImpl from23To24 = new MigrationImpl(23, 24, from23Callback);
    NavigationMode from24Callback = new NavigationMode(2);
    // Each step moves one version. Room chains 23→24→25, so a database at 23 runs both.
    migrations = new Migration[] {from23To24, new MigrationImpl(24, 25, from24Callback)};
  }
}
