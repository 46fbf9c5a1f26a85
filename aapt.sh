#!/bin/bash
# AARs' classes to the class path; aapt makes R and app.apk.
set -e
cd target
for aar in aar/*.aar; do
    d=${aar%.aar}
    unzip -qo $aar -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && res="$res -S $d/res" && pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac --release 8 -d classes $(find r -name R.java)
