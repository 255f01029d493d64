package gallatia.original.games;

public final class BuildConfig {
  public final static boolean DEBUG = true;
  public BuildConfig() {}
}
