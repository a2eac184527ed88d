#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar and libs/*.jar
   go into target/classes (test ones into target/test-classes), so that kotlinc, javac, surefire and exec see them;
   the support-library names in the few AARs built against it are rewritten to AndroidX, as Jetifier does.
2. Links one resource table with Debian's aapt2 against framework-res.apk: the app's src/main/res over the stand-ins'
   stubs/res over every AAR's res, and the npm package of the wallet provider script (PROVIDER_PACKAGE) as raw/trust_min_new,
   assets from src/main/assets, into target/resources.apk, and writes com.tv.detv.R with final ids.
3. Writes an R class for every other package that names R (AAR packages and the in-source ones below): its inner
   classes extend the app's, so that every package reads the same ids.
4. Links the sources that the build compiles into target/build-src: src/main/java and stubs/libs, less the files
   that build/excluded.txt names; and the test sources into target/build-test-src: src/test/java, stubs/server and stubs/host.
5. Writes com/android/tools/test_config.properties, which Robolectric reads, into target/test-classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import tarfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.tv.detv"
# packages of the project's own modules whose R the code names
SOURCE_R_PACKAGES = ["com.chat.base", "com.chat.uikit", "com.chat.scan", "com.uni.unilib", "com.lorvevan.wukongbase",
                     "com.whiste.baselib", "com.lorvevan.tinodc", "com.v8090.dev.http"]


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return result.stdout


# Support-library names that some AARs (SmartRefreshLayout 2.x, JiaoZiVideoPlayer 6.2) were compiled against, and the
# AndroidX classes that replace them, as Jetifier maps them in a Gradle build.
JETIFIER = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/app/", "androidx/appcompat/app/"),
    ("android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper"),
]


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool (its UTF-8 entries)."""
    count = int.from_bytes(data[8:10], "big")
    out = bytearray(data[:10])
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars(kind, classes_dir):
    """Returns [(package, res_dir)] of the AARs that carry resources."""
    found = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            open(stamp, "w").close()
        class_stamp = os.path.join(classes_dir, ".aar2-" + name)
        if not os.path.exists(class_stamp):
            for jar in [os.path.join(out, "classes.jar")] + sorted(glob.glob(os.path.join(out, "libs", "*.jar"))):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            upper = entry.upper()
                            if upper.startswith("META-INF/") and (upper.endswith((".SF", ".RSA", ".DSA", ".EC"))
                                                                  or upper.endswith("MANIFEST.MF")):
                                continue
                            if entry.endswith("/"):
                                continue
                            data = z.read(entry)
                            if entry.endswith(".class") and b"android/support/" in data:
                                data = jetify(data)
                            path = os.path.join(classes_dir, entry)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, "wb") as f:
                                f.write(data)
            open(class_stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        found.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return found


def compile_res(res_dir, flat_zip):
    newest = max((os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs), default=0)
    newest = max(newest, os.path.getmtime(res_dir))
    if not os.path.exists(flat_zip) or os.path.getmtime(flat_zip) < newest:
        if os.path.exists(flat_zip):
            os.remove(flat_zip)
        run("aapt2", "compile", "--dir", res_dir, "-o", flat_zip)
    return flat_zip


# The wallet provider script that DappWebActivity injects (R.raw.trust_min_new): the built script of this npm package.
PROVIDER_PACKAGE = "@trustwallet/web3-provider@3.0.2"


def provider_res():
    """Fetches PROVIDER_PACKAGE with npm (once) and lays its dist/trust-min.js out as res/raw/trust_min_new.js."""
    res = os.path.join(TARGET, "provider-res")
    raw = os.path.join(res, "raw", "trust_min_new.js")
    if not os.path.exists(raw):
        work = os.path.join(TARGET, "npm")
        os.makedirs(work, exist_ok=True)
        result = subprocess.run(["npm", "pack", "--silent", PROVIDER_PACKAGE], cwd=work, capture_output=True, text=True)
        if result.returncode != 0:
            sys.exit("failed: npm pack " + PROVIDER_PACKAGE + "\n" + result.stderr)
        with tarfile.open(os.path.join(work, result.stdout.strip().splitlines()[-1])) as tgz:
            data = tgz.extractfile("package/dist/trust-min.js").read()
        os.makedirs(os.path.dirname(raw), exist_ok=True)
        open(raw, "wb").write(data)
    return res


def link_resources(aars):
    flats = os.path.join(TARGET, "res-flat")
    os.makedirs(flats, exist_ok=True)
    inputs = []
    for package, res in aars:
        if res:
            inputs += ["-R", compile_res(res, os.path.join(flats, os.path.basename(os.path.dirname(res)) + ".zip"))]
    for name, res in (("stubs.zip", os.path.join(ROOT, "stubs", "res")), ("provider.zip", provider_res()),
                      ("app.zip", os.path.join(ROOT, "src", "main", "res"))):
        if os.path.isdir(res) and os.listdir(res):
            inputs += ["-R", compile_res(res, os.path.join(flats, name))]
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.apk"), "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "--java", r_dir,
           "--auto-add-overlay", "--no-version-vectors"]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*(cmd + inputs))
    app_r = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class ", "public static class ")
    open(app_r, "w", encoding="utf-8").write(text)
    inner = re.findall(r"public static class (\w+) \{", text)
    packages = sorted({p for p, _ in aars} | set(SOURCE_R_PACKAGES))
    for package in packages:
        if package == APP_PACKAGE:
            continue
        path = os.path.join(r_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join("  public static final class %s extends %s.R.%s {}\n" % (c, APP_PACKAGE, c) for c in inner)
        open(path, "w", encoding="utf-8").write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def excluded():
    names = set()
    listing = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.exists(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def link_sources(out, roots, skip):
    shutil.rmtree(out, ignore_errors=True)
    seen = {}
    for root in roots:
        if not os.path.isdir(root):
            continue
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root)
                if os.path.relpath(src, ROOT) in skip:
                    continue
                if rel in seen:
                    sys.exit("two copies of %s: %s and %s" % (rel, seen[rel], src))
                seen[rel] = src
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def main():
    aars = unpack_aars("main", os.path.join(TARGET, "classes"))
    unpack_aars("test", os.path.join(TARGET, "test-classes"))
    link_resources(aars)
    skip = excluded()
    link_sources(os.path.join(TARGET, "build-src"),
                 [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "libs")], skip)
    link_sources(os.path.join(TARGET, "build-test-src"),
                 [os.path.join(ROOT, "src", "test", "java"), os.path.join(ROOT, "stubs", "server"),
                  os.path.join(ROOT, "stubs", "host")], skip)
    tools = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.apk"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
