/*
 * onCreate builds one Config, one EncryptionManager and one Room database, wraps them in
 * providers, chains them into the DAO, storage and repository providers, and registers one view
 * model factory under the string each KeyModule returns. getViewModel hands the shared
 * viewModelFactory to a ViewModelProvider for the given owner. The factory finds a provider by the
 * requested class's getName(), so a registration works only if its key equals that name. The
 * injector methods set Config into four screens with member injectors and leave the rest
 * untouched. The getters, injectors and view model requests all read state that onCreate sets, so
 * none of them may run before it.
 */
package dev.calsator.photok;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.Room;

import dev.calsator.photok.model.database.PhotoDatabase;
import dev.calsator.photok.model.database.dao.PhotoDao;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.io.PhotoStorage_Factory;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.model.repositories.PhotoRepository_Factory;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.MainActivity;
import dev.calsator.photok.ui.MainActivity_GeneratedInjector;
import dev.calsator.photok.ui.MainActivity_MembersInjector;
import dev.calsator.photok.ui.MainViewModel_Factory;
import dev.calsator.photok.ui.MainViewModel_HiltModules;
import dev.calsator.photok.ui.backup.UnlockBackupDialogFragment;
import dev.calsator.photok.ui.backup.UnlockBackupDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.backup.UnlockBackupViewModel_Factory;
import dev.calsator.photok.ui.backup.UnlockBackupViewModel_HiltModules;
import dev.calsator.photok.ui.backup.ValidateBackupDialogFragment;
import dev.calsator.photok.ui.backup.ValidateBackupDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.backup.ValidateBackupViewModel_Factory;
import dev.calsator.photok.ui.backup.ValidateBackupViewModel_HiltModules;
import dev.calsator.photok.ui.gallery.GalleryFragment;
import dev.calsator.photok.ui.gallery.GalleryFragment_GeneratedInjector;
import dev.calsator.photok.ui.gallery.GalleryViewModel_Factory;
import dev.calsator.photok.ui.gallery.GalleryViewModel_HiltModules;
import dev.calsator.photok.ui.process.BackupBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.BackupBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.BackupViewModel_Factory;
import dev.calsator.photok.ui.process.BackupViewModel_HiltModules;
import dev.calsator.photok.ui.process.DeleteBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.DeleteBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.DeleteViewModel_Factory;
import dev.calsator.photok.ui.process.DeleteViewModel_HiltModules;
import dev.calsator.photok.ui.process.ExportBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ExportBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.ExportViewModel_Factory;
import dev.calsator.photok.ui.process.ExportViewModel_HiltModules;
import dev.calsator.photok.ui.process.ImportBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ImportBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.ImportViewModel_Factory;
import dev.calsator.photok.ui.process.ImportViewModel_HiltModules;
import dev.calsator.photok.ui.process.ReEncryptBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ReEncryptBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.ReEncryptViewModel_Factory;
import dev.calsator.photok.ui.process.ReEncryptViewModel_HiltModules;
import dev.calsator.photok.ui.process.RestoreBackupBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.RestoreBackupBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.ui.process.RestoreBackupViewModel_Factory;
import dev.calsator.photok.ui.process.RestoreBackupViewModel_HiltModules;
import dev.calsator.photok.ui.settings.SettingsFragment;
import dev.calsator.photok.ui.settings.SettingsFragment_GeneratedInjector;
import dev.calsator.photok.ui.settings.SettingsFragment_MembersInjector;
import dev.calsator.photok.ui.settings.SettingsViewModel_Factory;
import dev.calsator.photok.ui.settings.SettingsViewModel_HiltModules;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog_GeneratedInjector;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel_Factory;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel_HiltModules;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog_GeneratedInjector;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel_Factory;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel_HiltModules;
import dev.calsator.photok.ui.setup.SetupFragment;
import dev.calsator.photok.ui.setup.SetupFragment_GeneratedInjector;
import dev.calsator.photok.ui.setup.SetupViewModel_Factory;
import dev.calsator.photok.ui.setup.SetupViewModel_HiltModules;
import dev.calsator.photok.ui.start.SplashScreenFragment;
import dev.calsator.photok.ui.start.SplashScreenFragment_GeneratedInjector;
import dev.calsator.photok.ui.start.SplashScreenViewModel_Factory;
import dev.calsator.photok.ui.start.SplashScreenViewModel_HiltModules;
import dev.calsator.photok.ui.start.onboarding.OnBoardingFragment;
import dev.calsator.photok.ui.start.onboarding.OnBoardingFragment_GeneratedInjector;
import dev.calsator.photok.ui.start.onboarding.OnBoardingFragment_MembersInjector;
import dev.calsator.photok.ui.unlock.UnlockFragment;
import dev.calsator.photok.ui.unlock.UnlockFragment_GeneratedInjector;
import dev.calsator.photok.ui.unlock.UnlockViewModel_Factory;
import dev.calsator.photok.ui.unlock.UnlockViewModel_HiltModules;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity_GeneratedInjector;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity_MembersInjector;
import dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel_Factory;
import dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel_HiltModules;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application and its object graph, joined by hand from the generated factories. Config and
 * EncryptionManager exist once; each view model comes from its factory, keyed by its class name.
 */
public class BaseApplication extends Application implements MainActivity_GeneratedInjector,
    SplashScreenFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector,
    SetupFragment_GeneratedInjector, UnlockFragment_GeneratedInjector,
    GalleryFragment_GeneratedInjector, ViewPhotoActivity_GeneratedInjector,
    ImportBottomSheetDialogFragment_GeneratedInjector,
    DeleteBottomSheetDialogFragment_GeneratedInjector,
    ExportBottomSheetDialogFragment_GeneratedInjector,
    ReEncryptBottomSheetDialogFragment_GeneratedInjector,
    BackupBottomSheetDialogFragment_GeneratedInjector,
    RestoreBackupBottomSheetDialogFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector, ChangePasswordDialog_GeneratedInjector,
    ToggleAppVisibilityDialog_GeneratedInjector, ValidateBackupDialogFragment_GeneratedInjector,
    UnlockBackupDialogFragment_GeneratedInjector {

  /**
   * Filled only in onCreate and read by viewModelFactory on each view model creation; a put with a
   * key already present replaces the earlier provider, so the last registration for a name wins.
   */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  /**
   * Null until onCreate runs, so getConfig and the four member injectors throw a
   * NullPointerException if called earlier; afterwards get() returns the one Config built there.
   */
  private Provider<Config> configProvider;
  /**
   * Same rule as configProvider: null before onCreate, then always the single EncryptionManager
   * that storage, setup, unlock, settings, re-encrypt and restore all receive.
   */
  private Provider<EncryptionManager> encryptionManagerProvider;

  /**
   * One factory serves every owner; it reads the map at create time, so it sees all registrations
   * made in onCreate even though it is built before onCreate runs.
   */
  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // The lookup uses exactly modelClass.getName(), the dotted package and class name; a key
      // from KeyModule.provide() that differs from it in any character finds nothing.
      Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
      // A class with no registration, or any request made before onCreate filled the map, fails
      // here instead of returning null.
      if (provider == null) {
        throw new IllegalArgumentException("No view model registered as " + modelClass.getName());
      }
      // The cast is unchecked; it holds only if the provider under this name builds that class,
      // otherwise a ClassCastException appears where the caller uses the result.
      return (T) provider.get();
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();
    // Config gets the application itself as its context.
    Config config = new Config(this);
    EncryptionManager encryptionManager = new EncryptionManager();
    // One database per process, built here and reached only through photoDaoProvider.
    PhotoDatabase database = Room.databaseBuilder(this, PhotoDatabase.class,
        PhotoDatabase.DATABASE_NAME).build();

    // Returns this application on every get(), for every view model factory below.
    Provider<Application> appProvider = () -> this;
    // The lambdas capture the single local instances, so every get() hands out the same object;
    // the fields keep them reachable for the getters and injectors.
    configProvider = () -> config;
    encryptionManagerProvider = () -> encryptionManager;
    // Each get() calls getPhotoDao on the one database.
    Provider<PhotoDao> photoDaoProvider = database::getPhotoDao;
    // Storage gets the same encryption manager provider as the setup and unlock view models, so
    // all of them share one manager.
    Provider<PhotoStorage> photoStorageProvider = PhotoStorage_Factory.create(encryptionManagerProvider);
    // The gallery, import, view photo, delete, export, settings, re-encrypt, backup and restore
    // factories all take this provider.
    Provider<PhotoRepository> repositoryProvider =
        PhotoRepository_Factory.create(photoDaoProvider, photoStorageProvider);

    // Each registration pairs the key from a KeyModule with a factory created with its own set of
    // the shared providers; the order does not matter, since lookups happen later by key.
    viewModelProviders.put(MainViewModel_HiltModules.KeyModule.provide(),
        MainViewModel_Factory.create(appProvider));
    // The splash screen takes the config but neither the repository nor the encryption manager.
    viewModelProviders.put(SplashScreenViewModel_HiltModules.KeyModule.provide(),
        SplashScreenViewModel_Factory.create(appProvider, configProvider));
    viewModelProviders.put(SetupViewModel_HiltModules.KeyModule.provide(),
        SetupViewModel_Factory.create(appProvider, encryptionManagerProvider, configProvider));
    viewModelProviders.put(UnlockViewModel_HiltModules.KeyModule.provide(),
        UnlockViewModel_Factory.create(appProvider, configProvider, encryptionManagerProvider));
    viewModelProviders.put(GalleryViewModel_HiltModules.KeyModule.provide(),
        GalleryViewModel_Factory.create(appProvider, repositoryProvider, configProvider));
    viewModelProviders.put(ImportViewModel_HiltModules.KeyModule.provide(),
        ImportViewModel_Factory.create(appProvider, repositoryProvider));
    viewModelProviders.put(ViewPhotoViewModel_HiltModules.KeyModule.provide(),
        ViewPhotoViewModel_Factory.create(appProvider, repositoryProvider));
    viewModelProviders.put(DeleteViewModel_HiltModules.KeyModule.provide(),
        DeleteViewModel_Factory.create(appProvider, repositoryProvider));
    viewModelProviders.put(ExportViewModel_HiltModules.KeyModule.provide(),
        ExportViewModel_Factory.create(appProvider, repositoryProvider));
    // Settings and re-encrypt each take all four shared providers: application, repository,
    // encryption manager and config.
    viewModelProviders.put(SettingsViewModel_HiltModules.KeyModule.provide(),
        SettingsViewModel_Factory.create(appProvider, repositoryProvider,
            encryptionManagerProvider, configProvider));
    viewModelProviders.put(ChangePasswordViewModel_HiltModules.KeyModule.provide(),
        ChangePasswordViewModel_Factory.create(appProvider, configProvider));
    viewModelProviders.put(ReEncryptViewModel_HiltModules.KeyModule.provide(),
        ReEncryptViewModel_Factory.create(appProvider, repositoryProvider, configProvider,
            encryptionManagerProvider));
    viewModelProviders.put(ToggleAppVisibilityViewModel_HiltModules.KeyModule.provide(),
        ToggleAppVisibilityViewModel_Factory.create(appProvider, configProvider));
    viewModelProviders.put(BackupViewModel_HiltModules.KeyModule.provide(),
        BackupViewModel_Factory.create(appProvider, repositoryProvider, configProvider));
    // The validate and unlock backup view models receive only the application.
    viewModelProviders.put(ValidateBackupViewModel_HiltModules.KeyModule.provide(),
        ValidateBackupViewModel_Factory.create(appProvider));
    viewModelProviders.put(UnlockBackupViewModel_HiltModules.KeyModule.provide(),
        UnlockBackupViewModel_Factory.create(appProvider));
    // Restore takes the repository and the encryption manager but, unlike backup, not the config.
    viewModelProviders.put(RestoreBackupViewModel_HiltModules.KeyModule.provide(),
        RestoreBackupViewModel_Factory.create(appProvider, repositoryProvider,
            encryptionManagerProvider));
  }

  /**
   * Works from any context of this process, since it goes through getApplicationContext; the cast
   * fails with ClassCastException if the application is another class.
   */
  public static BaseApplication of(Context context) {
    return (BaseApplication) context.getApplicationContext();
  }

  /**
   * Returns the same Config on every call once onCreate has run.
   */
  public Config getConfig() {
    return configProvider.get();
  }

  /**
   * Same single-instance rule as getConfig.
   */
  public EncryptionManager getEncryptionManager() {
    return encryptionManagerProvider.get();
  }

  /** The owner's view model of the given class, made by the factory registered for it. */
  public <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
    // A new ViewModelProvider on each call still reuses models, because they are cached in the
    // owner's store: the factory runs only on the first request for a class, and later calls with
    // the same owner return that instance.
    return new ViewModelProvider(owner, viewModelFactory).get(modelClass);
  }

  /**
   * Each call builds a fresh members injector around configProvider and sets the shared Config
   * into the activity's injected members.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    MainActivity_MembersInjector.create(configProvider).injectMembers(mainActivity);
  }

  @Override
  public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
    OnBoardingFragment_MembersInjector.create(configProvider).injectMembers(onBoardingFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    SettingsFragment_MembersInjector.create(configProvider).injectMembers(settingsFragment);
  }

  /**
   * Same Config injection as the other three member-injected screens.
   */
  @Override
  public void injectViewPhotoActivity(ViewPhotoActivity viewPhotoActivity) {
    ViewPhotoActivity_MembersInjector.create(configProvider).injectMembers(viewPhotoActivity);
  }

  // The entry points below have no fields to fill: their view models come from the factory.

  @Override
  public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
  }

  @Override
  public void injectSetupFragment(SetupFragment setupFragment) {
  }

  @Override
  public void injectUnlockFragment(UnlockFragment unlockFragment) {
  }

  @Override
  public void injectGalleryFragment(GalleryFragment galleryFragment) {
  }

  @Override
  public void injectImportBottomSheetDialogFragment(ImportBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectDeleteBottomSheetDialogFragment(DeleteBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectExportBottomSheetDialogFragment(ExportBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectReEncryptBottomSheetDialogFragment(ReEncryptBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectBackupBottomSheetDialogFragment(BackupBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectRestoreBackupBottomSheetDialogFragment(
      RestoreBackupBottomSheetDialogFragment fragment) {
  }

  @Override
  public void injectChangePasswordDialog(ChangePasswordDialog changePasswordDialog) {
  }

  @Override
  public void injectToggleAppVisibilityDialog(ToggleAppVisibilityDialog toggleAppVisibilityDialog) {
  }

  @Override
  public void injectValidateBackupDialogFragment(ValidateBackupDialogFragment fragment) {
  }

  @Override
  public void injectUnlockBackupDialogFragment(UnlockBackupDialogFragment fragment) {
  }
}
