#!/usr/bin/env bash
# The devices the app serves, as real programs (run as root): a network namespace joined to this
# host by a veth pair, host end 10.77.0.1 (the app's hify.interface) and device end 10.77.0.2, with
# dbus, avahi-daemon, two shairport-sync AirPlay speakers ("Speaker", and "Locked Speaker" with
# the password "secret") and the gmediarender DLNA renderer "Renderer" inside. What each one plays
# goes to $HIFY_DEVICES/<name>.raw, 16-bit stereo PCM; shairport-sync's metadata to <name>.meta.
#   scripts/devices.sh start|stop
set -u
ns=hify-devices
dir=${HIFY_DEVICES:-/tmp/hify-devices}

stop() {
    for pid in $(ip netns pids "$ns" 2>/dev/null); do kill "$pid" 2>/dev/null; done
    sleep 1
    ip netns del "$ns" 2>/dev/null
    ip link del hify0 2>/dev/null
    return 0
}

speaker() { # name, RTSP port, UDP port base, extra options
    mkfifo "$dir/$1.meta"
    cat > "$dir/$1.conf" <<CONF
general = { name = "$1"; port = $2; udp_port_base = $3; mdns_backend = "avahi"; $4 };
metadata = { enabled = "yes"; include_cover_art = "yes"; pipe_name = "$dir/$1.meta"; };
CONF
    ip netns exec "$ns" shairport-sync -c "$dir/$1.conf" -o stdout > "$dir/$1.raw" 2> "$dir/$1.log" &
}

case "${1:-}" in
start)
    stop
    set -e
    rm -rf "$dir" && mkdir -p "$dir"
    ip netns add "$ns"
    ip link add hify0 type veth peer name hify1 netns "$ns"
    ip addr add 10.77.0.1/24 dev hify0
    ip link set hify0 up
    ip -n "$ns" addr add 10.77.0.2/24 dev hify1
    ip -n "$ns" link set lo up
    ip -n "$ns" link set hify1 up
    ip -n "$ns" route add default via 10.77.0.1
    if ! dbus-send --system --dest=org.freedesktop.DBus / org.freedesktop.DBus.GetId 2>/dev/null; then
        mkdir -p /run/dbus && rm -f /run/dbus/pid /run/dbus/system_bus_socket
        dbus-daemon --system --fork
    fi
    rm -f /run/avahi-daemon/pid
    ip netns exec "$ns" avahi-daemon --daemonize --no-drop-root --no-chroot
    speaker "Speaker" 5000 6000 ""
    speaker "Locked Speaker" 5100 6100 'password = "secret";'
    ip netns exec "$ns" gmediarender -I hify1 -p 49494 -f "Renderer" -u 0e5ca1a5-8d1e-4b0d-9c1a-44e3a2f0d0a1 \
        --gstout-audiopipe "audioconvert ! audioresample ! audio/x-raw,format=S16LE,channels=2,rate=44100 ! filesink location=$dir/Renderer.raw" \
        --logfile "$dir/Renderer.log" > /dev/null 2>&1 &
    sleep 2
    ;;
stop)
    stop
    ;;
*)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
