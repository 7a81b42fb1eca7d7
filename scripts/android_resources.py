#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Maven puts no AAR on a class path and no Android resource compiler runs in Maven, so this step:
1. unpacks the classes of each AAR that copy-dependencies left in target/aars/main (target/aars/test)
   into target/classes (target/test-classes);
2. copies each AAR's resources, adapting the aapt2-only forms that Debian's aapt v1 rejects;
3. compiles the app's and the libraries' resources with aapt into target/resources.ap_ and writes R
   for the app; each library package gets an R whose classes extend the app's, so one set of ids
   serves all of them.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "dev.calsator.photok"
TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_OUT = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")


def unpack_classes(aar_dir, classes_out):
    stamp = os.path.join(classes_out, ".aars-unpacked")
    if os.path.exists(stamp):
        return
    os.makedirs(classes_out, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    jar_path = os.path.join(TARGET, "tmp.jar")
                    with open(jar_path, "wb") as out:
                        out.write(z.read(name))
                    with zipfile.ZipFile(jar_path) as jar:
                        members = [m for m in jar.namelist() if m != "META-INF/MANIFEST.MF"]
                        jar.extractall(classes_out, members)
                    os.remove(jar_path)
    open(stamp, "w").close()


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return text


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        out_folder = os.path.join(dst, folder)
        os.makedirs(out_folder, exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out_folder)
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out_folder, f), "w", encoding="utf-8") as fh:
                fh.write(text)


def newest(paths):
    times = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    return max(times) if times else 0


def library_r(package, app_r):
    classes = re.findall(r"public static final class (\w+) \{", app_r)
    body = "".join("  public static class %s extends %s.R.%s {}\n" % (c, APP_PACKAGE, c) for c in classes)
    return "package %s;\n\npublic final class R {\n%s}\n" % (package, body)


def compile_resources():
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")))
    inputs = aars + ["src/main/AndroidManifest.xml"] + glob.glob("src/main/res/**/*", recursive=True)
    if os.path.exists(APK) and newest([APK]) >= newest(inputs):
        return
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            r_txt = z.read("R.txt").decode("utf-8").strip() if "R.txt" in names else ""
            if not has_res and not r_txt:
                continue
            base = os.path.join(res_root, os.path.basename(aar)[:-4])
            if has_res:
                z.extractall(base, [n for n in names if n.startswith("res/")])
                fixed = base + "-fixed"
                copy_res(os.path.join(base, "res"), fixed)
                res_dirs.append(fixed)
            if package not in packages and package != APP_PACKAGE:
                packages.append(package)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", R_OUT, "-F", APK]
    subprocess.run(cmd, check=True)
    app_r_path = os.path.join(R_OUT, *APP_PACKAGE.split("."), "R.java")
    with open(app_r_path, encoding="utf-8") as fh:
        app_r = fh.read()
    with open(app_r_path, "w", encoding="utf-8") as fh:
        fh.write(app_r.replace("public static final class", "public static class"))
    for package in packages:
        folder = os.path.join(R_OUT, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
            fh.write(library_r(package, app_r))


def main():
    os.chdir(os.path.dirname(os.path.abspath(__file__)) + "/..")
    unpack_classes(os.path.join(TARGET, "aars", "main"), os.path.join(TARGET, "classes"))
    unpack_classes(os.path.join(TARGET, "aars", "test"), os.path.join(TARGET, "test-classes"))
    compile_resources()


if __name__ == "__main__":
    sys.exit(main())
