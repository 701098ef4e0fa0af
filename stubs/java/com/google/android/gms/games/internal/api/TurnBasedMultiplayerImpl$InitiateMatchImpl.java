package com.google.android.gms.games.internal.api;

// Stand-in for Google Play services internals (not the real library):
// the base of a call that starts or joins a turn-based match.
abstract class TurnBasedMultiplayerImpl$InitiateMatchImpl
  extends GamesMethodImpl
{
}
