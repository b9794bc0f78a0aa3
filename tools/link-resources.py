#!/usr/bin/env python3
"""Links the app's resources with the libraries' (Debian's aapt v1) and puts the AARs' classes
on the class path. Run by Maven (generate-sources) with the build directory as argument.

- every AAR in <target>/aar-files is unpacked to <target>/aars/<name>; its classes.jar and
  libs/*.jar go into <target>/classes, which kotlinc, javac and Surefire all read;
- navigation graphs are linked as xml resources (aapt v1 has no navigation type);
- res/values/public.xml is written from the committed R.java, so that aapt gives every resource
  the id that R.java names; R.java stays the R that is compiled;
- aapt writes resources.ap_ and the libraries' R classes; Robolectric finds them through
  com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aars, classes = os.path.join(target, "aars"), os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "aapt")
app_res = os.path.join(target, "app-res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        libs = os.path.join(out, "libs")
        jars = [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
        for jar in [os.path.join(out, "classes.jar")] + jars:
            if jar.endswith(".jar") and os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                           or n.startswith("META-INF/services/")
                                           or n.endswith(".kotlin_module")])
    return out


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def fix_values(res):
    """aapt v1 refuses format= on android: attributes inside styleables, and repeats."""
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            def dedupe(m):
                seen, out = set(), []
                for line in m.group(0).split("\n"):
                    key = line.strip()
                    if key.startswith("<attr ") and key.endswith("/>"):
                        if key in seen:
                            continue
                        seen.add(key)
                    out.append(line)
                return "\n".join(out)
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def navigation_as_xml():
    """aapt v1 knows no navigation type: the graphs are linked as xml resources, which keep the
    ids R.navigation names and inflate alike."""
    nav = os.path.join(app_res, "navigation")
    if not os.path.isdir(nav):
        return
    os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
    for f in os.listdir(nav):
        shutil.move(os.path.join(nav, f), os.path.join(app_res, "xml", f))
    os.rmdir(nav)
    for d, _, files in os.walk(app_res):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(d, f)
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))


def public_xml(lib_ids):
    r = open(os.path.join(root, "src/main/java/com/dordelin/image/R.java"), encoding="utf-8").read()
    public, ids = [], set(lib_ids)
    for cls, body in re.findall(r"static final class (\w+) \{(.*?)\n    \}", r, re.S):
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", body):
            if cls == "id":
                ids.add(name)
            kind = "xml" if cls == "navigation" else cls
            if cls == "style":  # R names Theme.GalleryKotlin as Theme_GalleryKotlin
                name = name.replace("_", ".")
            public.append(f'    <public type="{kind}" name="{name}" id="{value}"/>')
    def xml(lines):
        return "\n".join(['<?xml version="1.0" encoding="utf-8"?>', "<resources>"] + lines
                         + ["</resources>", ""])
    return xml(public), xml([f'    <item type="id" name="{i}"/>' for i in sorted(ids)])


def main():
    os.makedirs(aars, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    libs = [unpack(os.path.join(target, "aar-files", a))
            for a in sorted(os.listdir(os.path.join(target, "aar-files"))) if a.endswith(".aar")]
    res_dirs, packages, lib_ids = [], [], set()
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_values(res)
            res_dirs.append(res)
            packages.append(package_of(os.path.join(lib, "AndroidManifest.xml")))
            rtxt = os.path.join(lib, "R.txt")
            if os.path.exists(rtxt):
                lib_ids |= set(re.findall(r"^int id (\w+) ", open(rtxt).read(), re.M))
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(root, "src/main/res"), app_res)
    navigation_as_xml()
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    public, ids = public_xml(lib_ids)
    open(os.path.join(app_res, "values", "public.xml"), "w").write(public)
    open(os.path.join(app_res, "values", "ids.xml"), "w").write(ids)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # The committed R.java is the app's R.
    os.remove(os.path.join(gen, "com", "dordelin", "image", "R.java"))
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={target}/resources.ap_\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=com.dordelin.image\n")


main()
