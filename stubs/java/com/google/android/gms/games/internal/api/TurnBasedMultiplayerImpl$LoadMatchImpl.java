package com.google.android.gms.games.internal.api;

// Stand-in for Google Play services internals (not the real library):
// the base of a call that loads one turn-based match.
abstract class TurnBasedMultiplayerImpl$LoadMatchImpl
  extends GamesMethodImpl
{
}
